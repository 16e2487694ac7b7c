package org.bukkit.plugin.java;

import java.io.File;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;

/** Stand-in for the server API: the plug-in's base class, created and loaded by the server. */
public abstract class JavaPlugin implements Plugin {
	private static JavaPlugin loaded;
	private Server server;
	private FileConfiguration config;

	public JavaPlugin() {
		loaded = this;
	}

	/**
	 * Unlike Bukkit, which finds the plug-in by its class, this stub casts whichever instance was
	 * constructed last.
	 */
	public static <T extends JavaPlugin> T getPlugin(Class<T> type) {
		return type.cast(loaded);
	}

	public void load(Server server, File dataFolder) {
		this.server = server;
		config = new FileConfiguration(new File(dataFolder, "config.yml"), getClass().getResourceAsStream("/config.yml"));
	}

	public FileConfiguration getConfig() {
		return config;
	}

	public void saveConfig() {
		config.save();
	}

	public void reloadConfig() {
		config.reload();
	}

	public PluginCommand getCommand(String name) {
		return server.getPluginCommand(name);
	}

	public Server getServer() {
		return server;
	}

	public void onEnable() {
	}

	public void onDisable() {
	}
}
