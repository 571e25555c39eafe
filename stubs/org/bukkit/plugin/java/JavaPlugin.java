// Stand-in for the Bukkit API's JavaPlugin.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.command.PluginCommand;

public abstract class JavaPlugin {

	/**
	 * Bukkit's are empty defaults, not abstract.
	 */
	public abstract void onEnable();

	public abstract void onDisable();

	public PluginCommand getCommand(String name)
	{
		return Bukkit.getServer().getPluginCommand(name);
	}
}
