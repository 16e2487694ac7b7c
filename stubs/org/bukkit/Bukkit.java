package org.bukkit;

import org.bukkit.command.CommandSender;

/** Stand-in for the server API: the console sender prints to standard output. */
public final class Bukkit {

	public static CommandSender getConsoleSender() {
		return new CommandSender() {
			public void sendMessage(String message) {
				System.out.println(message);
			}

			public boolean hasPermission(String permission) {
				return true;
			}
		};
	}
}
