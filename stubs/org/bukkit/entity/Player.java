package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.CommandSender;

/**
 * Stand-in for the server API: a player, who has every permission as an op and none otherwise.
 * Messages to it are printed and kept in messages.
 */
public class Player implements CommandSender {
	public final List<String> messages = new ArrayList<>();
	private final String name;
	private final boolean op;

	public Player(String name, boolean op) {
		this.name = name;
		this.op = op;
	}

	public String getName() {
		return name;
	}

	public void sendMessage(String message) {
		System.out.println(message);
		messages.add(message);
	}

	public boolean hasPermission(String permission) {
		// The name is ignored; Bukkit checks the named permission.
		return op;
	}
}
