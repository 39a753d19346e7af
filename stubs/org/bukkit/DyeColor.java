// Bukkit stand-in.
package org.bukkit;

public enum DyeColor {
	BLACK, WHITE
}
