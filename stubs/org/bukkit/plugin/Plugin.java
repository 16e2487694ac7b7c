package org.bukkit.plugin;

import org.bukkit.configuration.file.FileConfiguration;

/** Stand-in for the server API: a loaded plug-in and its config. */
public interface Plugin {

	FileConfiguration getConfig();

	void saveConfig();

	void reloadConfig();
}
