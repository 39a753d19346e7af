// Bukkit stand-in.
package org.bukkit.event.player;

import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;

public class PlayerInteractEvent extends Event {

	public Action action;
	public BlockFace blockFace;

	public Action getAction(){
		return this.action;
	}

	public Block getClickedBlock(){
		return this.block;
	}

	public BlockFace getBlockFace(){
		return this.blockFace;
	}
}
