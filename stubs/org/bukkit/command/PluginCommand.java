package org.bukkit.command;

/** Stand-in for the server API: a plug-in's command and the executor that runs it. */
public class PluginCommand extends Command {
	private CommandExecutor executor;

	public PluginCommand(String name) {
		super(name);
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	public CommandExecutor getExecutor() {
		// Null until set here; Bukkit's defaults to the owning plug-in.
		return executor;
	}
}
