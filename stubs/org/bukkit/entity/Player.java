// Stand-in for the Bukkit API's Player.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Player implements CommandSender {

	private final String name;

	public Player(String name)
	{
		this.name = name;
	}

	public String getName()
	{
		return name;
	}

	public void sendMessage(String message)
	{
		System.out.println("to " + name + ": " + message);
	}

	public void addPotionEffect(PotionEffect effect, boolean force)
	{
		// Only prints; Bukkit applies the effect and returns a boolean.
		System.out.println(name + " gains " + effect.getType());
	}

	public void removePotionEffect(PotionEffectType type)
	{
		System.out.println(name + " loses " + type);
	}
}
