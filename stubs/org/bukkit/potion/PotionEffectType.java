package org.bukkit.potion;

/** Stand-in for the Bukkit API: the potion effect types the plug-in gives. */
public enum PotionEffectType {
	BLINDNESS, DAMAGE_RESISTANCE, FAST_DIGGING, FIRE_RESISTANCE, HEAL, INCREASE_DAMAGE, JUMP,
	NIGHT_VISION, REGENERATION, SLOW, SLOW_DIGGING, SPEED, WATER_BREATHING, WEAKNESS
}
