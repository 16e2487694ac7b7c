/*
 * Handles the casremove command, which removes one word from the BadWords list in the plugin
 * config and saves the config only when a removal happened. With no argument it sends usage, it
 * refuses two or more arguments, and it refuses a sender without the permission.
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

public class Casremove implements Listener, CommandExecutor {
	
	@EventHandler
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args){
		
		Plugin plugin = Main.getPlugin(Main.class);
		
		if (cmd.getName().equalsIgnoreCase("casremove")){
			if(sender.hasPermission("casremove.use")) {
				if (args.length == 0) {	
					sender.sendMessage(ChatColor.GOLD + "Usage: /<casremove> <badword>");
					return true;
				} if (args.length == 1) {	
					
					List<String> strings = plugin.getConfig().getStringList("BadWords");
					plugin.getConfig().set("BadWords", strings);
					// The argument is matched exactly as typed, without lowercasing. casadd stores
					// entries lowercased, so after /casadd Foo, /casremove Foo reports Foo as
					// absent while /casremove foo removes it.
					if (strings.contains(args[0])) {
						strings.remove(args[0]);
						plugin.saveConfig();
						sender.sendMessage(ChatColor.GOLD + args[0] + ChatColor.GREEN + " is no longer on the BadWords list!");
					} else {
						sender.sendMessage(ChatColor.GOLD + args[0] + ChatColor.RED + " is not on the BadWords list!");
					}
				} else if (args.length >= 2) {
					sender.sendMessage(ChatColor.RED + "Only one word at a time!");
				}
			} else {
				sender.sendMessage(ChatColor.RED + "You do not have access to this command!");
			}
		}
		return true;
	}
}
