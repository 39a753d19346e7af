/*
 * Replaces vanilla sugar cane behaviour with a seed-based crop. Cane can only be planted from
 * seeds whose first lore line is "Sugar Cane", on a sugarGrow block beside water, and cannot be
 * placed directly. A stalk is harvested whole from its base, and the hoe type sets the seed drop
 * chance. Bone meal adds cane into the air above a stalk. The handlers share the plugin's lists,
 * and getBottum finds a stalk's base before most handlers act on it.
 */
package me.Snap64.SugarFarm;

import java.util.Arrays;
import java.util.HashMap;

import org.bukkit.DyeColor;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPhysicsEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.material.Dye;

public class eventListener implements Listener{

	public final SugarFarm plugin;
	
	/**
	 * Percent chance of a seed drop for each cane block broken, keyed by hoe; a diamond hoe
	 * breaking a 3-tall stalk rolls the 60% chance three times.
	 */
	private HashMap<Material, Double> tools = new HashMap<Material, Double>();

	
	public eventListener(SugarFarm instance){
		this.plugin = instance;
		this.tools.put(Material.WOOD_HOE, 30.0);
		this.tools.put(Material.STONE_HOE, 33.0);
		this.tools.put(Material.IRON_HOE, 37.0);
		this.tools.put(Material.GOLD_HOE, 40.0);
		this.tools.put(Material.DIAMOND_HOE, 60.0);
	}

	
	/**
	 * Walks down while the block is cane, then steps back up one, so the result is the stalk's
	 * lowest cane block.
	 */
	public Block getBottum(Block block){
		while(block.getType().equals(Material.SUGAR_CANE_BLOCK)){
			block = block.getRelative(BlockFace.DOWN);
		}
		return block.getRelative(BlockFace.UP);
	}
	
	private void breakSugar(Block block, double seedChance, boolean extra){
		// Physics is off here, so the cane above gets no physics update while it is being
		// harvested.
		block.setTypeId(0, false);
		// Only a gold hoe has a 30% chance of dropping two cane instead of one.
		block.getWorld().dropItemNaturally(block.getLocation(), new ItemStack(Material.SUGAR_CANE, (Math.random() < 0.3 && extra) ? 2 : 1));
		// Math.random()*100 lies in [0,100), so a seedChance of 30.0 succeeds about 30% of the
		// time.
		boolean seed = (Math.random() * 100) < seedChance;
		if(seed){
			ItemStack seeds = new ItemStack(Material.SEEDS);
			ItemMeta meta = seeds.getItemMeta();
			meta.setDisplayName("Sugar Seeds");
			meta.setLore(Arrays.asList("Sugar Cane"));
			seeds.setItemMeta(meta);
			block.getWorld().dropItemNaturally(block.getLocation(), seeds);
		}
	}
	
	private void breakPlant(Block b){
		while(b.getType().equals(Material.SUGAR_CANE_BLOCK)){
			b.setTypeId(0, false);
			b = b.getRelative(BlockFace.UP);
		}
	}
	
	@EventHandler
	public void onBreak(BlockBreakEvent event){
		Block block = event.getBlock();
		if(!block.getType().equals(Material.SUGAR_CANE_BLOCK)) return;
		block = getBottum(block);
		// Vanilla breaking is cancelled, so the only drops are those made by breakSugar.
		event.setCancelled(true);
		ItemStack item = event.getPlayer().getItemInHand();
		if(item == null) breakPlant(block);
		if(!this.tools.containsKey(item.getType())) breakPlant(block);
		short damage = 0;
		// Harvests from the base upward with one breakSugar roll per block, and counts each block
		// as one durability point. After breakPlant has cleared a stalk, this loop finds air at
		// once, so nothing drops and damage stays 0.
		while(block.getType().equals(Material.SUGAR_CANE_BLOCK)){
			breakSugar(block, this.tools.get(item.getType()), item.getType() == Material.GOLD_HOE);
			block = block.getRelative(BlockFace.UP);
			damage += 1;
		}
		item.setDurability((short) (item.getDurability() + damage));
	}
	
	@EventHandler
	public void onPlace(BlockPlaceEvent event){
		Block block = event.getBlock();
		if(block.getType().equals(Material.SUGAR_CANE_BLOCK)) event.setCancelled(true);
	}
	
	@EventHandler
	public void onPhysics(BlockPhysicsEvent event){
		Block block = event.getBlock();
		if(!block.getType().equals(Material.SUGAR_CANE_BLOCK)) return;
		// Vanilla cane physics is suppressed. A cane block is removed only when the block under
		// its stalk's base is not in sugarGrow, so water is needed only at planting.
		event.setCancelled(true);
		if(!this.plugin.sugarGrow.contains(getBottum(block).getRelative(BlockFace.DOWN).getType())){
			block.setTypeId(0);
		}
	}
	
	@EventHandler
	public void onSugarPlant(PlayerInteractEvent event){
		ItemStack item = event.getPlayer().getItemInHand();
		// The checks return early unless the held seeds' first lore line is "Sugar Cane", which
		// leaves ordinary seeds to vanilla behaviour.
		if(!item.getType().equals(Material.SEEDS)) return;
		if(item.getItemMeta().getLore() == null) return;
		if(item.getItemMeta().getLore().size() < 1) return;
		if(!item.getItemMeta().getLore().get(0).equalsIgnoreCase("Sugar Cane")) return;
		if(!event.getAction().equals(Action.RIGHT_CLICK_BLOCK)) return;
		// The top face of a sugarGrow block must be clicked, and at least one of its four
		// horizontal neighbours must be flowing or still water.
		if(!event.getBlockFace().equals(BlockFace.UP)) return;
		Block check = event.getClickedBlock();
		if(!this.plugin.sugarGrow.contains(check.getType())) return;
		boolean nearWater = false;
		for(BlockFace face : this.plugin.adjascent){
			if(check.getRelative(face).getType().equals(Material.WATER) || check.getRelative(face).getType().equals(Material.STATIONARY_WATER)){
				nearWater = true;
			}
		}
		if(!nearWater) return;
		check = check.getRelative(BlockFace.UP);
		// Only flowing water directly above stops planting; any other block there is replaced with
		// cane.
		if(check.getType().equals(Material.WATER)) return;
		check.setType(Material.SUGAR_CANE_BLOCK);
		// The last seed empties the hand; otherwise the stack shrinks by one.
		if(item.getAmount() == 1){
			event.getPlayer().setItemInHand(null);
		}
		else{
			item.setAmount(item.getAmount() - 1);
		}
	}
	
	@EventHandler
	public void onWheatPlant(PlayerInteractEvent event){
		ItemStack item = event.getPlayer().getItemInHand();
		if(!item.getType().equals(Material.SEEDS)) return;
		if(item.getItemMeta().getLore() == null) return;
		if(item.getItemMeta().getLore().size() < 1) return;
		if(!item.getItemMeta().getLore().get(0).equalsIgnoreCase("Sugar Cane")) return;
		if(!event.getAction().equals(Action.RIGHT_CLICK_BLOCK)) return;
		if(!event.getBlockFace().equals(BlockFace.UP)) return;
		Block check = event.getClickedBlock();
		if(!check.getType().equals(Material.SOIL)) return;
		// Stops cane seeds right-clicked onto farmland from being planted as wheat.
		event.setCancelled(true);
	}
	
	@EventHandler
	public void onBoneMealUse(PlayerInteractEvent event){
		ItemStack item = event.getPlayer().getItemInHand();
		if(!item.getType().equals(Material.INK_SACK)) return;
		// Bone meal is the white ink sack.
		if(!((Dye)item.getData()).getColor().equals(DyeColor.WHITE)) return;
		if(!event.getAction().equals(Action.RIGHT_CLICK_BLOCK)) return;
		Block block = event.getClickedBlock();
		if(!block.getType().equals(Material.SUGAR_CANE_BLOCK)) return;
		block = getBottum(block);
		boolean consume = false;
		// Checks three blocks starting at the base: cane is skipped, air becomes cane, and
		// anything else stops the loop. A 1-tall stalk with air above becomes 3 tall; a 3-tall
		// stalk is unchanged and no bone meal is used.
		for(int i = 0; i < 3; i++){
			if(block.getType() == Material.SUGAR_CANE_BLOCK){
				block = block.getRelative(BlockFace.UP);
				continue;
			}
			if(!block.getType().equals(Material.AIR)) break;
			consume = true;
			block.setTypeId(Material.SUGAR_CANE_BLOCK.getId(), false);
			block = block.getRelative(BlockFace.UP);
		}
		if(consume){
			if(item.getAmount() == 1){
				event.getPlayer().setItemInHand(null);
			}
			else{
				item.setAmount(item.getAmount() - 1);
			}
		}
	}
	
	
}
