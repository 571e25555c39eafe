// Stand-in for the Minecraft server: loads the plug-in, then runs the commands typed on standard input.
package org.bukkit;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

	private final Map<String, Player> players = new HashMap<>();
	private final Map<String, PluginCommand> commands = new HashMap<>();

	public Player getPlayer(String name)
	{
		return players.get(name.toLowerCase());
	}

	public PluginCommand getPluginCommand(String name)
	{
		return commands.get(name);
	}

	/**
	 * The Bukkit Server interface has no entry point; this stub's main registers the argument
	 * names as players, reads commands from plugin.yml, enables the plug-in and dispatches each
	 * input line.
	 */
	public static void main(String[] args) throws Exception
	{
		Server server = new Server();
		for(String name : args)
		{
			server.players.put(name.toLowerCase(), new Player(name));
		}
		Bukkit.server = server;
		Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		Map<String, Map<String, String>> declared = (Map) description.get("commands");
		for(String name : declared.keySet())
		{
			server.commands.put(name, new PluginCommand(declared.get(name).get("usage")));
		}
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
		plugin.onEnable();
		CommandSender console = message -> System.out.println("to console: " + message);
		Scanner in = new Scanner(System.in);
		while(in.hasNextLine())
		{
			String[] words = in.nextLine().trim().split(" +");
			CommandSender sender = words[0].equals("console") ? console : server.getPlayer(words[0]);
			String label = words.length > 1 ? words[1].substring(1) : "";
			PluginCommand command = server.getPluginCommand(label);
			if(sender == null)
			{
				System.out.println("No such player: " + words[0]);
			}
			else if(command == null)
			{
				System.out.println("Unknown command: /" + label);
			}
			else
			{
				command.execute(sender, label, Arrays.copyOfRange(words, 2, words.length));
			}
		}
		plugin.onDisable();
	}
}
