package org.bukkit;

/** Stand-in for the Bukkit API: a place in a world. */
public class Location {
}
