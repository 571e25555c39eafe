// Stand-in for the Bukkit API's PotionEffectType.
package org.bukkit.potion;

/**
 * One type only, unlike Bukkit's many.
 */
public enum PotionEffectType {
	INVISIBILITY
}
