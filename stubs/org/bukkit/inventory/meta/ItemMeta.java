// Bukkit stand-in.
package org.bukkit.inventory.meta;

import java.util.List;

public class ItemMeta {

	private List<String> lore;

	/**
	 * Ignores the name, unlike Bukkit.
	 */
	public void setDisplayName(String name){
	}

	public List<String> getLore(){
		return this.lore;
	}

	public void setLore(List<String> lore){
		this.lore = lore;
	}
}
