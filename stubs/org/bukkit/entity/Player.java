package org.bukkit.entity;

import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.potion.PotionEffect;

/** Stand-in for the Bukkit API: a player in the game. */
public interface Player extends CommandSender {
	boolean hasPermission(String node);

	boolean addPotionEffect(PotionEffect effect);

	void setFireTicks(int ticks);

	Location getLocation();

	void playEffect(Location location, Effect effect, int data);
}
