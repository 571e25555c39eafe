/*
 * Plugin entry point that registers the vanish command handler on enable.
 */
package oblanor.BetterVanish;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	public void onEnable()
	{
		getCommand("vanish").setExecutor(new Vanish());
	}
	
	public void onDisable()
	{
		
	}
	
}
