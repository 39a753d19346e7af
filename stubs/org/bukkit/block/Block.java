// Bukkit stand-in.
package org.bukkit.block;

import org.bukkit.Material;
import org.bukkit.World;

public class Block {

	private final World world;
	private final int x, y, z;
	private Material type = Material.AIR;

	public Block(World world, int x, int y, int z){
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public Material getType(){
		return this.type;
	}

	public void setType(Material type){
		this.type = type;
	}

	public void setTypeId(int id){
		this.setTypeId(id, true);
	}

	public void setTypeId(int id, boolean applyPhysics){
		// applyPhysics is ignored and id is taken as a Material ordinal.
		this.type = Material.values()[id];
	}

	public Block getRelative(BlockFace face){
		return this.world.getBlockAt(this.x + face.modX, this.y + face.modY, this.z + face.modZ);
	}

	public World getWorld(){
		return this.world;
	}

	public Block getLocation(){
		return this;
	}
}
