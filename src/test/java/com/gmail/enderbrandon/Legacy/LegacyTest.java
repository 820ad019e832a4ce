/*
 * Tests the Legacy plug-in end to end by building a StandInServer, which reads plugin.yml, creates
 * the main class and enables it with a data folder under a JUnit temporary directory. Commands are
 * then typed as a StandInPlayer or a console sender. Each test checks what that sender recorded:
 * messages, potion effects, fire ticks and played effects. The first test builds two servers over
 * one folder, showing that a second enable leaves an existing config.yml untouched.
 */
package com.gmail.enderbrandon.Legacy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.stream.Collectors;

import org.bukkit.Effect;
import org.bukkit.entity.StandInPlayer;
import org.bukkit.plugin.java.StandInServer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class LegacyTest {
	/**
	 * The data folder is the plugin.yml name under this directory, which the config path below
	 * takes to be Legacy.
	 */
	@TempDir
	File plugins;

	@Test
	void enableWritesConfigOnceAndClassCommandsReadIt() throws Exception {
		StandInServer server = new StandInServer(plugins);
		// The first enable must have written the bundled config, because getConfig reads the data
		// folder's config.yml and every class key has to be present there.
		for (String name : "tank warrior archer guardian rougue mage wizard magiclord assassin".split(" ")) {
			assertNotNull(server.plugin.getConfig().getString("message_" + name), name);
		}
		Path config = new File(plugins, "Legacy/config.yml").toPath();
		// Overwriting the config with one key and enabling again must leave the file byte for byte
		// as written.
		Files.writeString(config, "message_tank: Edited");
		server = new StandInServer(plugins);
		assertEquals("message_tank: Edited", Files.readString(config));
		StandInPlayer player = new StandInPlayer(null, "legacy.tank");
		server.dispatch(player, "tank");
		assertEquals(List.of("\u00A76Edited"), player.messages);
	}

	@Test
	void disableLogsOnTheMinecraftLogger() throws Exception {
		List<String> logged = new ArrayList<>();
		// The handler collects each record's raw message, without formatting, from the logger
		// named "Minecraft".
		Logger.getLogger("Minecraft").addHandler(new Handler() {
			public void publish(LogRecord record) {
				logged.add(record.getMessage());
			}

			public void flush() {
			}

			public void close() {
			}
		});
		// Constructing the server already enables the plug-in, so onDisable is called directly to
		// get the disable message.
		new StandInServer(plugins).plugin.onDisable();
		assertTrue(logged.contains("[Legacy] Legacy has been Disabled!"));
	}

	@Test
	void legacyTellsAboutThePlugin() throws Exception {
		StandInPlayer player = new StandInPlayer(null);
		new StandInServer(plugins).dispatch(player, "legacy");
		// Only the count and the first line are pinned here.
		assertEquals(5, player.messages.size());
		assertEquals("\u00A76Legacy is a plugin i (Sample_Author) coded ", player.messages.get(0));
	}

	/**
	 * Each row gives the typed line, the tick count shared by most effects, the single message,
	 * and the effects in the order they were added as "TYPE amplifier", with " for N" appended
	 * when an effect's duration differs from the shared one.
	 */
	@ParameterizedTest
	@CsvSource(delimiter = '|', value = {
			"vengeance | 600 | §4§lVENGEANCEEE!!!! | INCREASE_DAMAGE 3, DAMAGE_RESISTANCE 1",
			"Bunny | 1200 | §dBunny Hop! | JUMP 1, SPEED 1, REGENERATION 1, WEAKNESS 1",
			"immortality | 1200000000 | §6Drink some milk, if you want to end it! | HEAL 4, DAMAGE_RESISTANCE 4",
			"immortality god | 1200000000 | §6Drink some milk, if you want to end it! | HEAL 4, DAMAGE_RESISTANCE 4, FIRE_RESISTANCE 4, FAST_DIGGING 4, INCREASE_DAMAGE 4, JUMP 4, SPEED 4, NIGHT_VISION 4",
			"tank | 1200 | §6You are a Tank! | DAMAGE_RESISTANCE 4, INCREASE_DAMAGE 2, SLOW 2, SLOW_DIGGING 4, BLINDNESS 1",
			"warrior | 1200 | §6You are a Warrior! | INCREASE_DAMAGE 1, REGENERATION 1",
			"archer | 1200 | §6You are an Archer! | SPEED 2, JUMP 1, NIGHT_VISION 1",
			"guardian | 1200 | §6You are a Guardian! | DAMAGE_RESISTANCE 1, INCREASE_DAMAGE 2, SLOW 1",
			"rougue | 1200 | §6You are a Rogue! | INCREASE_DAMAGE 1, SPEED 2, JUMP 3",
			"mage | 1200 | §6You are a Mage! | FIRE_RESISTANCE 1, NIGHT_VISION 1, WEAKNESS 1",
			"wizard | 1200 | §6You are a Wizard! | WEAKNESS 2, DAMAGE_RESISTANCE 1, WATER_BREATHING 1, FIRE_RESISTANCE 1",
			"magiclord | 1200 | §6You are a Magic Lord! | WEAKNESS 4, DAMAGE_RESISTANCE 2, WATER_BREATHING 2, FIRE_RESISTANCE 2, SLOW_DIGGING 1",
			"assassin | 1200 | §6You are an Assassin! | SPEED 4, JUMP 4, FAST_DIGGING 2, REGENERATION 2, WEAKNESS 4" })
	void classCommandGivesItsEffectsAndMessageOnlyWithItsNode(String line, int ticks, String message, String effects) throws Exception {
		StandInServer server = new StandInServer(plugins);
		// The node is built from the line, so "immortality god" needs legacy.immortality.god and
		// "Bunny" needs legacy.bunny.
		StandInPlayer player = new StandInPlayer(null, "legacy." + line.toLowerCase().replace(' ', '.'));
		// The server looks up the command by its lower-cased first word but passes "Bunny"
		// unchanged as the label, and "immortality god" arrives as label immortality with the
		// argument god.
		server.dispatch(player, line);
		assertEquals(effects, player.effects.values().stream()
				.map(e -> e.type() + " " + e.amplifier() + (e.duration() == ticks ? "" : " for " + e.duration()))
				.collect(Collectors.joining(", ")));
		assertEquals(List.of(message), player.messages);
		boolean vengeance = line.equals("vengeance");
		assertEquals(vengeance ? 600 : 0, player.fireTicks);
		assertEquals(vengeance ? List.of(Effect.EXTINGUISH) : List.of(), player.shown);

		// An unrelated node must get no message at all, and that also proves onCommand returned
		// true, since false would make the server send the usage text.
		StandInPlayer refused = new StandInPlayer(null, "legacy.other");
		server.dispatch(refused, line);
		assertEquals(List.of(), refused.messages);
		assertEquals(0, refused.effects.size() + refused.fireTicks);
	}

	@Test
	void consoleIsTurnedAwayWithTheUsageText() throws Exception {
		List<String> console = new ArrayList<>();
		// The usage text, with <command> replaced by the typed label, only arrives when onCommand
		// returns false, so the plug-in must refuse a sender that is not a player.
		new StandInServer(plugins).dispatch(console::add, "bunny");
		assertEquals(List.of("/bunny makes you a bunny"), console);
	}
}
