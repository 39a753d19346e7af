// Bukkit stand-in.
package org.bukkit.material;

import org.bukkit.DyeColor;

public class Dye {

	private final DyeColor color;

	public Dye(short data){
		// Any other data gives BLACK.
		this.color = data == 15 ? DyeColor.WHITE : DyeColor.BLACK;
	}

	public DyeColor getColor(){
		return this.color;
	}
}
