// Bukkit stand-in.
package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.inventory.ItemStack;

public class World {

	private final Map<String, Block> blocks = new HashMap<String, Block>();
	public final List<ItemStack> drops = new ArrayList<ItemStack>();

	public Block getBlockAt(int x, int y, int z){
		return this.blocks.computeIfAbsent(x + " " + y + " " + z, key -> new Block(this, x, y, z));
	}

	public void dropItemNaturally(Block location, ItemStack item){
		// Only records the item; Bukkit spawns an item entity.
		this.drops.add(item);
	}
}
