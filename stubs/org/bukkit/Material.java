// Bukkit stand-in.
package org.bukkit;

public enum Material {
	AIR, GRASS, DIRT, WATER, STATIONARY_WATER, SAND, SOIL, SUGAR_CANE_BLOCK, WOOD_HOE, STONE_HOE, IRON_HOE, DIAMOND_HOE, GOLD_HOE, SEEDS, SUGAR_CANE, INK_SACK;

	public int getId(){
		// Ordinal here, not Bukkit's numeric id.
		return this.ordinal();
	}
}
