// Bukkit stand-in.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.material.Dye;

public class ItemStack {

	private final Material type;
	private int amount;
	private short durability;
	private ItemMeta meta = new ItemMeta();

	public ItemStack(Material type){
		this(type, 1);
	}

	public ItemStack(Material type, int amount){
		this.type = type;
		this.amount = amount;
	}

	public Material getType(){
		return this.type;
	}

	public int getAmount(){
		return this.amount;
	}

	public void setAmount(int amount){
		this.amount = amount;
	}

	public short getDurability(){
		return this.durability;
	}

	public void setDurability(short durability){
		this.durability = durability;
	}

	public ItemMeta getItemMeta(){
		// Returns the stored meta itself, where Bukkit returns a copy.
		return this.meta;
	}

	public void setItemMeta(ItemMeta meta){
		this.meta = meta;
	}

	public Dye getData(){
		return new Dye(this.durability);
	}
}
