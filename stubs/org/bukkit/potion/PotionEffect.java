package org.bukkit.potion;

/** Stand-in for the Bukkit API: a potion effect, its duration in ticks and its zero-based amplifier. */
public record PotionEffect(PotionEffectType type, int duration, int amplifier) {
}
