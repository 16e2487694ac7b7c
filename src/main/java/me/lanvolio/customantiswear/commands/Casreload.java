/*
 * Handles the casreload command: a sender holding casreload.use who gives no arguments makes the
 * plug-in reread its config from disk, and anyone else gets a red usage or access message.
 */
package me.lanvolio.customantiswear.commands;

import me.lanvolio.customantiswear.main.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;

/**
 * Rereads the config file from disk, picking up manual edits.
 */
public class Casreload implements Listener, CommandExecutor {

	@EventHandler
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args){
		
		// The plug-in instance is looked up on each call, so the reload acts on the config that
		// the running plug-in currently owns.
		Plugin plugin = Main.getPlugin(Main.class);
		
		if (cmd.getName().equalsIgnoreCase("casreload")){
			if(sender.hasPermission("casreload.use")) {
				if (args.length == 0) {
					plugin.reloadConfig();
					sender.sendMessage(ChatColor.GREEN + "The config has been reloaded!");
				} else {
					sender.sendMessage(ChatColor.RED + "Usage: /casreload");
				}
			} else {
				sender.sendMessage(ChatColor.RED + "You do not have access to this command!");
			}
		}
		// Returns true even for wrong usage or a missing permission, so Bukkit never adds the
		// usage text from plugin.yml after these messages.
		return true;
	}

}
