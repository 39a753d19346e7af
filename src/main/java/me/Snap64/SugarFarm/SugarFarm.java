/*
 * Bukkit plugin entry point that registers the cane listener on enable and logs the plugin name
 * and version on enable and disable. It also holds the shared lists the listener reads: the soil
 * types cane may be planted on and stand on, and the horizontal neighbours checked for water. Its
 * command gives the calling player 64 seeds tagged with the lore line the listener recognises as
 * cane seeds.
 */
package me.Snap64.SugarFarm;

import java.util.Arrays;
import java.util.List;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.block.BlockFace;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class SugarFarm extends JavaPlugin {
	
	public static SugarFarm plugin;
	public final Logger logger = Bukkit.getLogger();
	public final eventListener myListener = new eventListener(this);
	/**
	 * The listener checks this list both when seeds are planted and on every physics update of a
	 * cane block.
	 */
	public List<Material> sugarGrow = Arrays.asList(Material.SAND, Material.DIRT, Material.GRASS);
	public List<Material> hoes = Arrays.asList(Material.WOOD_HOE, Material.STONE_HOE, Material.IRON_HOE, Material.GOLD_HOE, Material.DIAMOND_HOE);
	/**
	 * The four horizontal neighbours of the soil block that are checked for water when planting.
	 */
	public List<BlockFace> adjascent = Arrays.asList(BlockFace.NORTH, BlockFace.EAST, BlockFace.SOUTH, BlockFace.WEST);
	public int seedChance = 35;
	
	public void onEnable(){
		PluginManager pm = this.getServer().getPluginManager();
		pm.registerEvents(this.myListener, this);
		PluginDescriptionFile pdffile = this.getDescription();
		this.logger.info(pdffile.getName() + " version " + pdffile.getVersion() + " is now enabled.");
		
		
	}
	
	public void onDisable(){
		PluginDescriptionFile pdffile = this.getDescription();
		this.logger.info(pdffile.getName() + " is now disabled");
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args){
		// Only a player has an inventory to receive the seeds, so any other sender gets nothing.
		if(!(sender instanceof Player)) return true;
		Player p = (Player) sender;
		ItemStack seeds = new ItemStack(Material.SEEDS, 64);
		ItemMeta meta = seeds.getItemMeta();
		// The listener matches this exact first lore line, ignoring case, so changing it here
		// alone would stop these seeds from planting.
		meta.setLore(Arrays.asList("Sugar Cane"));
		seeds.setItemMeta(meta);
		p.getInventory().addItem(seeds);
		return false;
	}
}
