// Bukkit stand-in.
package org.bukkit.event;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;

public abstract class Event {

	public Block block;
	public Player player;
	public boolean cancelled;

	public Block getBlock(){
		return this.block;
	}

	public Player getPlayer(){
		return this.player;
	}

	public void setCancelled(boolean cancelled){
		this.cancelled = cancelled;
	}
}
