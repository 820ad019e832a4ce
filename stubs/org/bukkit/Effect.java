package org.bukkit;

/** Stand-in for the Bukkit API: a visual effect played to a player. */
public enum Effect {
	EXTINGUISH
}
