/*
 * Runs as a Bukkit plugin: onEnable writes a default config.yml on first start, and onCommand
 * turns each command label into a fixed set of timed potion effects on the sending player, each
 * gated by its own permission node. The two paths share the plugin configuration, since the class
 * commands read their chat message from keys such as message_tank. All durations are in server
 * ticks, at twenty a second, and all amplifiers are zero-based, so 1200 with amplifier 1 means one
 * minute of level II.
 */
package com.gmail.enderbrandon.Legacy;

import java.io.File;
import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.Effect;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Legacy extends JavaPlugin {
	
	/**
	 * Uses the global logger named Minecraft rather than the plugin's own getLogger(), so each
	 * message adds the [Legacy] prefix itself.
	 */
	public final Logger logger = Logger.getLogger("Minecraft");
	public static Legacy plugin;
	
	
	@Override
	public void onDisable(){
		logger.info("[Legacy] Legacy has been Disabled!");
	}
	
	@Override
	public void onEnable(){
		// Builds the path of config.yml inside the plugin's data folder, only to test whether the
		// file is there yet.
		File f = new File(getDataFolder().getPath()+File.separatorChar+"config.yml");
		if(!f.exists()){	
			logger.info("[Legacy] There was no config.yml found, it will be created now.");
			logger.info("[Legacy] Thanks for using the Legacy plugin!");
			logger.info("[Legacy] Credits go to Sample_Author!");
			// saveDefaultConfig copies the config.yml bundled in the plugin jar and leaves an
			// existing file alone; the later getConfig lookups of message_* keys read what it
			// writes.
			this.saveDefaultConfig();
		}
		
	}
	
	/**
	 * The label is compared case-insensitively against each name in turn. The names are distinct,
	 * and Immortality is split by the arg God, so at most one branch runs. A player without the
	 * matching permission node gets no effect and no message.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String commandLable, String[] args){
		// Every command only makes sense for an in-game player
		if(!(sender instanceof Player)) {
			// Returning false makes Bukkit print the command's usage text, so the console gets
			// that instead of any effect.
			return false;
		}
		Player player = (Player) sender;
		// This info text needs no permission node, unlike every other command in this method.
		if(commandLable.equalsIgnoreCase("Legacy")) {
			player.sendMessage(ChatColor.GOLD + "Legacy is a plugin i (Sample_Author) coded "); 
			player.sendMessage(ChatColor.GOLD + "for my server, because there were no plugins ");
			player.sendMessage(ChatColor.GOLD + "that just fit for my server that has this plugins features.");
			player.sendMessage(ChatColor.GOLD + "This plugin adds a ton of new Commands for you");
			player.sendMessage(ChatColor.GOLD + "to have some fun and derp, in-game!");
		}
		if(commandLable.equalsIgnoreCase("Vengeance")) {
			if(player.hasPermission("legacy.vengeance")) {
				// 600 ticks is 30 seconds; amplifier 3 gives Strength IV, paired with Resistance
				// II for the same span.
				player.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 600, 3));
				player.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 600, 1));
				// The burn lasts the same 600 ticks as the buffs, so the fire runs out exactly
				// when they do.
				player.setFireTicks(600);
				player.sendMessage("" + ChatColor.DARK_RED + ChatColor.BOLD + "VENGEANCEEE!!!!");
				// Plays the extinguish effect at the player's own location, so it happens where
				// they stand.
				player.playEffect(player.getLocation(), Effect.EXTINGUISH, 1);
			}
		}
			if(commandLable.equalsIgnoreCase("Bunny")) {
				if(player.hasPermission("legacy.bunny")) {
					// Each of the four effects runs 1200 ticks, one minute, at level II, with
					// Weakness II set against the movement and healing boosts.
					player.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 1200, 1));
					player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 1200, 1));
					player.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 1200, 1));
					player.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, 1200, 1));
					player.sendMessage(ChatColor.LIGHT_PURPLE + "Bunny Hop!");
				}
			}
			// Taken when there are no args or the first arg is anything but God, e.g. /immortality
			// or /immortality foo, while /immortality GOD goes to the next branch because the test
			// ignores case. The length check comes first, so args[0] is never read from an empty
			// array.
			if(commandLable.equalsIgnoreCase("Immortality") && !(args.length > 0 && args[0].equalsIgnoreCase("God"))) {
				if(player.hasPermission("legacy.immortality")) {
					// 1200000000 ticks is 60,000,000 seconds, about 694 days, so these level V
					// effects last until milk or death clears them.
					player.addPotionEffect(new PotionEffect(PotionEffectType.HEAL, 1200000000, 4));
					player.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 1200000000, 4));
					player.sendMessage(ChatColor.GOLD + "Drink some milk, if you want to end it!");
				}
			}
			if(commandLable.equalsIgnoreCase("Immortality") && args.length > 0 && args[0].equalsIgnoreCase("God")) {
				// A separate node: a player holding only legacy.immortality who types God gets
				// nothing, because the branch above excludes that arg.
				if(player.hasPermission("legacy.immortality.god")) {
					player.addPotionEffect(new PotionEffect(PotionEffectType.HEAL, 1200000000, 4));
					player.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 1200000000, 4));
					player.addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE, 1200000000, 4));
					player.addPotionEffect(new PotionEffect(PotionEffectType.FAST_DIGGING, 1200000000, 4));
					player.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 1200000000, 4));
					player.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 1200000000, 4));
					player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 1200000000, 4));
					player.addPotionEffect(new PotionEffect(PotionEffectType.NIGHT_VISION, 1200000000, 4));
					player.sendMessage(ChatColor.GOLD + "Drink some milk, if you want to end it!");
				}
			}
			if(commandLable.equalsIgnoreCase("Tank")) {
				if(player.hasPermission("legacy.tank")) {
					// Resistance V, the strongest defence of the class commands, is set against
					// Slowness III, Mining Fatigue V and Blindness for the same minute.
					player.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 1200, 4));
					player.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 1200, 2));
					player.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 1200, 2));
					player.addPotionEffect(new PotionEffect(PotionEffectType.SLOW_DIGGING, 1200, 4));
					player.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 1200, 1));
					// If no value is found for message_tank, getString gives null and
					// concatenation sends the word null in gold; the same holds for each message_*
					// key below.
					player.sendMessage(ChatColor.GOLD + getConfig().getString("message_tank"));
				}
			}
			if(commandLable.equalsIgnoreCase("Warrior")) {
				if(player.hasPermission("legacy.warrior")) {
					player.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 1200, 1));
					player.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 1200, 1));
					player.sendMessage(ChatColor.GOLD + getConfig().getString("message_warrior"));
				}
			}
			if(commandLable.equalsIgnoreCase("Archer")) {
				if(player.hasPermission("legacy.archer")) {
					// Speed III, Jump II and Night Vision, all for one minute, with no weakening
					// effect in this set.
					player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 1200, 2));
					player.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 1200, 1));
					player.addPotionEffect(new PotionEffect(PotionEffectType.NIGHT_VISION, 1200, 1));
					player.sendMessage(ChatColor.GOLD + getConfig().getString("message_archer"));
				}
			}
			if(commandLable.equalsIgnoreCase("Guardian")) {
				if(player.hasPermission("legacy.guardian")) {
					// Strength III outranks Resistance II here, and Slowness II is the only
					// weakening effect.
					player.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 1200, 1));
					player.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 1200, 2));
					player.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 1200, 1));
					player.sendMessage(ChatColor.GOLD + getConfig().getString("message_guardian"));
				}
			}
			if(commandLable.equalsIgnoreCase("Rougue")) {
				if(player.hasPermission("legacy.rougue")) {
					player.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 1200, 1));
					player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 1200, 2));
					// Jump IV is the highest jump among the class commands except Assassin's Jump
					// V.
					player.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 1200, 3));
					player.sendMessage(ChatColor.GOLD + getConfig().getString("message_rougue"));
				}
			}
			if(commandLable.equalsIgnoreCase("Mage")) {
				if(player.hasPermission("legacy.mage")) {
					// Fire Resistance, Night Vision and Weakness, each at level II for one minute.
					player.addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE, 1200, 1));
					player.addPotionEffect(new PotionEffect(PotionEffectType.NIGHT_VISION, 1200, 1));
					player.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, 1200, 1));
					player.sendMessage(ChatColor.GOLD + getConfig().getString("message_mage"));
				}
			}
			if(commandLable.equalsIgnoreCase("Wizard")) {
				if(player.hasPermission("legacy.wizard")) {
					// Weakness III comes with Resistance, Water Breathing and Fire Resistance,
					// each at level II.
					player.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, 1200, 2));
					player.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 1200, 1));
					player.addPotionEffect(new PotionEffect(PotionEffectType.WATER_BREATHING, 1200, 1));
					player.addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE, 1200, 1));
					player.sendMessage(ChatColor.GOLD + getConfig().getString("message_wizard"));
				}
			}
			if(commandLable.equalsIgnoreCase("Magiclord")) {
				if(player.hasPermission("legacy.magiclord")) {
					// Raises each Wizard effect, Weakness from III to V and the other three from
					// II to III, and adds Mining Fatigue II.
					player.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, 1200, 4));
					player.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 1200, 2));
					player.addPotionEffect(new PotionEffect(PotionEffectType.WATER_BREATHING, 1200, 2));
					player.addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE, 1200, 2));
					player.addPotionEffect(new PotionEffect(PotionEffectType.SLOW_DIGGING, 1200, 1));
					player.sendMessage(ChatColor.GOLD + getConfig().getString("message_magiclord"));
				}
			}
			if(commandLable.equalsIgnoreCase("Assassin")) {
				if(player.hasPermission("legacy.assassin")) {
					// Speed V and Jump V are the strongest movement buffs among the class
					// commands, set against Weakness V for the same minute.
					player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 1200, 4));
					player.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 1200, 4));
					player.addPotionEffect(new PotionEffect(PotionEffectType.FAST_DIGGING, 1200, 2));
					player.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 1200, 2));
					player.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, 1200, 4));
					player.sendMessage(ChatColor.GOLD + getConfig().getString("message_assassin"));
				}
		}
		
		// A player's command is handled, run or refused, so Bukkit sends no usage text after it.
		return true;
	}	

}
