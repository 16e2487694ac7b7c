package org.bukkit;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Stand-in for the game server: loads the plug-in that plugin.yml names and enables it, then reads
 * one op player's lines from standard input ("/name args" runs a command, anything else is chat)
 * and disables the plug-in at the end of input.
 */
public class Server {
	public final JavaPlugin plugin;
	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, PluginCommand> commands = new HashMap<>();

	public Server(File root) throws Exception {
		Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
			commands.put((String) name, new PluginCommand((String) name));
		}
		File dataFolder = new File(root, "plugins/" + description.get("name"));
		dataFolder.mkdirs();
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
		plugin.load(this, dataFolder);
		plugin.onEnable();
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("."));
		Player player = new Player("Steve", true);
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			server.dispatch(player, in.nextLine());
		}
		server.plugin.onDisable();
	}

	public void dispatch(Player player, String line) throws Exception {
		if (line.startsWith("/")) {
			dispatchCommand(player, line.substring(1));
		} else {
			AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(player, line);
			pluginManager.callEvent(event);
			if (!event.isCancelled()) {
				player.sendMessage("<" + player.getName() + "> " + line);
			}
		}
	}

	/** Runs "name args" as the sender, who may be the console or a player. */
	public void dispatchCommand(CommandSender sender, String line) {
		String[] words = line.split(" ");
		PluginCommand command = commands.get(words[0]);
		if (command == null) {
			sender.sendMessage("Unknown command.");
		} else {
			// The executor's result is ignored here; Bukkit shows the command's usage when it
			// returns false.
			command.getExecutor().onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
		}
	}

	public PluginCommand getPluginCommand(String name) {
		return commands.get(name);
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}
}
