/*
 * Handles the cas command. A sender holding cas.use gets the BadWords list from the plugin config
 * in one message, any argument gets a usage line instead, and a sender without the permission is
 * refused.
 */
package me.lanvolio.customantiswear.commands;

import java.util.List;

import me.lanvolio.customantiswear.main.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;

public class Cas implements Listener, CommandExecutor {

	@EventHandler
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args){
		
		// The sender is not cast to Player, so the server console can run this command too.
		Plugin plugin = Main.getPlugin(Main.class);
		
		if (cmd.getName().equalsIgnoreCase("cas")){
			if(sender.hasPermission("cas.use")) {
				if (args.length == 0) {	
					
					// The list is read from the config on each call, so it shows the config as
					// currently loaded.
					List<String> strings = plugin.getConfig().getStringList("BadWords");
					sender.sendMessage(ChatColor.GOLD +
							"All registered badwords: " + ChatColor.RED + strings);
					
					return true;
				} if (args.length != 0) {
					sender.sendMessage(ChatColor.RED + "Usage: /cas");
				}
			} else {
				sender.sendMessage(ChatColor.RED + "You do not have access to this command!");
			}
		}
		// Every path returns true, so Bukkit never adds its own usage text.
		return true;
	}

}
