// Stand-in for the Bukkit API's PluginCommand.
package org.bukkit.command;

public class PluginCommand extends Command {

	private final String usage;
	private CommandExecutor executor;

	public PluginCommand(String usage)
	{
		this.usage = usage;
	}

	public void setExecutor(CommandExecutor executor)
	{
		this.executor = executor;
	}

	public void execute(CommandSender sender, String commandLabel, String[] args)
	{
		// Needs setExecutor first; Bukkit defaults to the plug-in.
		if(!executor.onCommand(sender, this, commandLabel, args))
		{
			sender.sendMessage(usage.replace("<command>", commandLabel));
		}
	}
}
