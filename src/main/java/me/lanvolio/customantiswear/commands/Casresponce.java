/*
 * Handles the casresponce command, which toggles one word in the Responce list of the plugin
 * config. A word already present is removed, any other word is added, and the config is saved
 * either way. Longer text is refused and has to be written into the config file itself.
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

public class Casresponce implements Listener, CommandExecutor {
	@EventHandler
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args){
		
		Plugin plugin = Main.getPlugin(Main.class);
		
		if (cmd.getName().equalsIgnoreCase("casresponce")){
			if(sender.hasPermission("casresponce.use")) {
				if (args.length == 0) {	
					sender.sendMessage(ChatColor.GOLD + "Usage: /<casresponce> <responce to the poeple who swear>");
					return true;
				} if (args.length == 1) {	
					
					List<String> strings = plugin.getConfig().getStringList("Responce");
					plugin.getConfig().set("Responce", strings);
					// Matching is exact and case sensitive, so Hi and hi are separate entries.
					// Running the command twice with the same word adds it and then removes it.
					if (strings.contains(args[0])) {
						strings.remove(args[0]);
						plugin.saveConfig();
						sender.sendMessage(ChatColor.GOLD + args[0] + ChatColor.RED + " responce has now been removed!");
					} else {
						strings.add(args[0]);
						plugin.saveConfig();
						sender.sendMessage(ChatColor.GOLD + args[0] + ChatColor.GREEN + " responce has now been added!!");
					}
				} else if (args.length >= 2) {
					sender.sendMessage(ChatColor.RED + "You should add only one word ingame and edit the rest of the sentence in the config file!");
				}
			} else {
				sender.sendMessage(ChatColor.RED + "You do not have access to this command!");
			}
		}
		return true;
	}

}
