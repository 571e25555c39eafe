/*
 * Handles the vanish command by toggling an invisibility potion effect on the sender or on a named
 * online player. onCommand checks the sender and arguments, then calls one of two toggleVanish
 * overloads that share the isVanished map. A player with no entry is treated as visible, so the
 * first toggle enables vanish.
 */
package oblanor.BetterVanish;

import java.util.Comparator;
import java.util.TreeMap;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Vanish implements CommandExecutor {

	/**
	 * Ordered by player name rather than object identity, so a different Player object with the
	 * same name finds the same entry.
	 */
	TreeMap<Player, Boolean> isVanished = new TreeMap<Player, Boolean>(Comparator.comparing(Player::getName));
	
	private void toggleVanish(Player p)
	{
		if(isVanished.containsKey(p))
		{
			if(isVanished.get(p))
			{
				isVanished.put(p, false);
				p.removePotionEffect(PotionEffectType.INVISIBILITY);
				p.sendMessage(ChatColor.YELLOW + "Vanish" + ChatColor.RED + " disabled " + ChatColor.YELLOW + "for " + p.getName());
				// After disabling, the entry is removed, so the player's next toggle takes the
				// absent-key branch below.
				isVanished.remove(p);
			}
			else
			{
				isVanished.put(p, true);
				// Duration is in ticks: 2400000 / 20 per second = 120000 seconds, about 33 hours.
				p.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 2400000, 0), true);
				p.sendMessage(ChatColor.YELLOW + "Vanish" + ChatColor.GREEN + " enabled " + "for " + ChatColor.YELLOW + p.getName());
			}
		}
		else
		{
			isVanished.put(p, true);
			p.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 2400000, 0), true);
			p.sendMessage(ChatColor.YELLOW + "Vanish" + ChatColor.GREEN + " enabled " + ChatColor.YELLOW + "for " + p.getName());
		}
		
	}
	
	/**
	 * Same toggle keyed on target, but each message goes to both target and sender, so
	 * self-targeting sends it twice.
	 */
	private void toggleVanish(Player sender, Player target)
	{
		if(isVanished.containsKey(target))
		{
			if(isVanished.get(target))
			{
				isVanished.put(target, false);
				target.removePotionEffect(PotionEffectType.INVISIBILITY);
				target.sendMessage(ChatColor.YELLOW + "Vanish" + ChatColor.RED + " disabled " + ChatColor.YELLOW + "for " + target.getName());
				sender.sendMessage(ChatColor.YELLOW + "Vanish" + ChatColor.RED + " disabled " + ChatColor.YELLOW + "for " + target.getName());
				isVanished.remove(target);
			}
			else
			{
				isVanished.put(target, true);
				target.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 2400000, 0), true);
				target.sendMessage(ChatColor.YELLOW + "Vanish" + ChatColor.GREEN + " enabled " + ChatColor.YELLOW + "for " + target.getName());
				sender.sendMessage(ChatColor.YELLOW + "Vanish" + ChatColor.GREEN + " enabled " + ChatColor.YELLOW + "for " + target.getName());
			}
		}
		else
		{
			isVanished.put(target, true);
			target.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 2400000, 0), true);
			target.sendMessage(ChatColor.YELLOW + "Vanish" + ChatColor.GREEN + " enabled " + ChatColor.YELLOW + "for " + target.getName());
			sender.sendMessage(ChatColor.YELLOW + "Vanish" + ChatColor.GREEN + " enabled " + ChatColor.YELLOW + "for " + target.getName());
			
		}
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel,
			String[] args) {
		
		// Non-player senders, such as the console, only get this error and nothing is toggled.
		if(!(sender instanceof Player))
		{
			sender.sendMessage(ChatColor.DARK_RED + "You must be a player to perform this command!");
		}
		else
		{
			Player p = (Player)sender;
			if(args.length==0)
			{
				toggleVanish(p);
			}
			else
			{
				// Only the first argument is read; extra ones are ignored.
				Player target = Bukkit.getServer().getPlayer(args[0]);
				if(target == null)
				{
					p.sendMessage(ChatColor.DARK_RED + "Player not found!");
				}
				else
				{
					toggleVanish(p, target);
				}
			}
		}
		
		// Returns true in every branch, so Bukkit never shows the usage text.
		return true;
	}
	
}
