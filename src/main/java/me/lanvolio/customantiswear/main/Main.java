/*
 * Plugin entry point. onEnable attaches the five command executors, writes the default config
 * values to disk and registers this class for chat events. Each chat message is split into words,
 * and each word is lowercased and checked against BadWords. A match cancels the message and sends
 * the player the Responce list.
 */
package me.lanvolio.customantiswear.main;

import me.lanvolio.customantiswear.commands.Cas;
import me.lanvolio.customantiswear.commands.Casadd;
import me.lanvolio.customantiswear.commands.Casreload;
import me.lanvolio.customantiswear.commands.Casremove;
import me.lanvolio.customantiswear.commands.Casresponce;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

	@EventHandler
	public void onPlayerChat(AsyncPlayerChatEvent e) {
		// Splitting on single spaces keeps punctuation attached, so in "foo, bar" the first word
		// checked is "foo,".
		for (String word : e.getMessage().split(" ")) {
			if (getConfig().getStringList("BadWords")
					.contains(word.toLowerCase())) {
				// The loop stops after the first hit, so the response is sent once.
				e.setCancelled(true);
				e.getPlayer().sendMessage(getConfig().getStringList("Responce") + "");
				// Re-reads config.yml from disk, so edits made to the file take effect after a
				// caught word.
				reloadConfig();
				break;
			}
		}
	}

	public void onEnable() {

		Bukkit.getConsoleSender().sendMessage(
				ChatColor.LIGHT_PURPLE + "\n\n\nThank you for installing CustomAntiSwear!\n" + ChatColor.BLUE + "Version : 2.0\n\n");
		//commands
		getCommand("cas").setExecutor(new Cas());
		getCommand("casadd").setExecutor(new Casadd());
		getCommand("casremove").setExecutor(new Casremove());
		getCommand("casreload").setExecutor(new Casreload());
		getCommand("casresponce").setExecutor(new Casresponce());
		loadConfig();

		getServer().getPluginManager().registerEvents(this, this);
	}
	public void onDisable() {
		Bukkit.getConsoleSender().sendMessage(
				ChatColor.DARK_PURPLE + "\n\n\nThank you for installing CustomAntiSwear!\n" + ChatColor.BLUE + "Version : 2.0\n\n");
		
		saveConfig();
		
	}
	
	public void loadConfig() {
		// copyDefaults fills keys missing from the loaded config with the bundled defaults, and
		// saveConfig then writes the merged result.
		getConfig().options().copyDefaults(true);
		saveConfig();
	}
}
