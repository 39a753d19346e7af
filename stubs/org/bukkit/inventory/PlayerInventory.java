// Bukkit stand-in.
package org.bukkit.inventory;

import java.util.Arrays;

public class PlayerInventory {

	public final ItemStack[] contents = new ItemStack[36];

	public void addItem(ItemStack item){
		// First empty slot, no stacking.
		this.contents[Arrays.asList(this.contents).indexOf(null)] = item;
	}
}
