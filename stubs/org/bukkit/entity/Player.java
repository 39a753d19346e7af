// Bukkit stand-in.
package org.bukkit.entity;

import org.bukkit.Material;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class Player implements CommandSender {

	private final PlayerInventory inventory = new PlayerInventory();

	public PlayerInventory getInventory(){
		return this.inventory;
	}

	public ItemStack getItemInHand(){
		// Always slot 0; Bukkit uses the held slot.
		ItemStack item = this.inventory.contents[0];
		return item == null ? new ItemStack(Material.AIR) : item;
	}

	public void setItemInHand(ItemStack item){
		this.inventory.contents[0] = item;
	}
}
