package org.bukkit.plugin.java;

import java.io.File;
import java.util.Arrays;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.StandInPlayer;
import org.yaml.snakeyaml.Yaml;

/**
 * Stand-in for the Minecraft server: it loads the plug-in that plugin.yml names and runs the
 * commands typed on standard input, a line starting with "/" as one player holding the nodes
 * given as arguments, any other line as the server console.
 */
public class StandInServer {
	public final JavaPlugin plugin;
	private final Map<String, Map<String, String>> commands;

	/** Creates the plug-in with its data folder under plugins, and enables it. */
	@SuppressWarnings("unchecked")
	public StandInServer(File plugins) throws ReflectiveOperationException {
		Map<String, Object> description = new Yaml().load(StandInServer.class.getResourceAsStream("/plugin.yml"));
		commands = (Map<String, Map<String, String>>) description.get("commands");
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
		plugin.dataFolder = new File(plugins, (String) description.get("name"));
		plugin.onEnable();
	}

	/** Runs one typed line: the first word is the label, the rest are the args. */
	public void dispatch(CommandSender sender, String line) {
		String[] words = line.split(" ");
		Map<String, String> declared = commands.get(words[0].toLowerCase());
		if (declared == null) {
			sender.sendMessage("Unknown command");
			return;
		}
		Command command = new Command(declared.get("usage"));
		if (!plugin.onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length))) {
			sender.sendMessage(command.getUsage().replace("<command>", words[0]));
		}
	}

	public static void main(String[] nodes) throws ReflectiveOperationException {
		StandInServer server = new StandInServer(new File("plugins"));
		StandInPlayer player = new StandInPlayer(System.out, nodes);
		CommandSender console = System.out::println;
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String line = in.nextLine();
			if (line.startsWith("/")) {
				server.dispatch(player, line.substring(1));
			} else {
				server.dispatch(console, line);
			}
		}
		server.plugin.onDisable();
	}
}
