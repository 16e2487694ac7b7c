/*
 * Handles the casadd command, which adds one word to the BadWords list in the plugin config. With
 * no argument it sends usage. With exactly one argument it adds the word unless it is already
 * there. It refuses two or more arguments. The config is saved only when a word was actually
 * added.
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

public class Casadd implements Listener, CommandExecutor {

	@EventHandler
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args){
		
		Plugin plugin = Main.getPlugin(Main.class);
		
		if (cmd.getName().equalsIgnoreCase("casadd")){
			if(sender.hasPermission("casadd.use")) {
				if (args.length == 0) {	
					sender.sendMessage(ChatColor.GOLD + "Usage: /<casadd> <badword>");
					return true;
				} if (args.length == 1) {	
					
					List<String> strings = plugin.getConfig().getStringList("BadWords");
					plugin.getConfig().set("BadWords", strings);
					// The word is checked and stored lowercased, as chat filtering lowercases each
					// word before comparing.
					if (strings.contains(args[0].toLowerCase())) {
						// The reply echoes args[0] as typed, so /casadd Foo reports Foo as already
						// listed when foo is stored.
						sender.sendMessage(ChatColor.GOLD + args[0] + ChatColor.RED + " is already on the BadWords list!");
					} else {
						strings.add(args[0].toLowerCase());
						sender.sendMessage(ChatColor.GOLD + args[0] + ChatColor.GREEN + " is now on the BadWords list!");
						plugin.saveConfig();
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
