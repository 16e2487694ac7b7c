package org.bukkit.event;

/** Stand-in for the server API: a class with event handlers. */
public interface Listener {
}
