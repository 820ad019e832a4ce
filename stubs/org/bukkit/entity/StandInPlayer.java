/*
 * Records every message, potion effect, fire-tick value and played effect it receives, and grants
 * only the exact permission strings it was given.
 */
package org.bukkit.entity;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * Stand-in for a player on the server: it holds the given permission nodes, keeps what it
 * receives, and prints it as well when given a stream.
 */
public class StandInPlayer implements Player {
	public final Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<>();
	public final List<String> messages = new ArrayList<>();
	public final List<Effect> shown = new ArrayList<>();
	public int fireTicks;
	private final List<String> permissions;
	private final PrintStream out;
	private final Location location = new Location();

	public StandInPlayer(PrintStream out, String... permissions) {
		this.out = out;
		this.permissions = List.of(permissions);
	}

	private void print(Object received) {
		if (out != null) {
			out.println(received);
		}
	}

	public void sendMessage(String message) {
		messages.add(message);
		print(message);
	}

	public boolean hasPermission(String node) {
		return permissions.contains(node);
	}

	public boolean addPotionEffect(PotionEffect effect) {
		effects.put(effect.type(), effect);
		print(effect);
		return true;
	}

	public void setFireTicks(int ticks) {
		fireTicks = ticks;
		print("fire ticks: " + ticks);
	}

	public Location getLocation() {
		return location;
	}

	public void playEffect(Location location, Effect effect, int data) {
		shown.add(effect);
		print("effect: " + effect);
	}
}
