/*
 * Runs the SugarFarm plugin inside the stub server and checks its sugar-cane rules by sending
 * events and reading back blocks, drops and items. JUnit makes a new instance for each test, so
 * the constructor rebuilds the scene every time: the plugin is loaded and enabled, sand is placed
 * with cane on it, and the player runs sugarseeds. The call and click helpers fill in an event,
 * pass it to every listener and return whether one of them cancelled it.
 */
package me.Snap64.SugarFarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPhysicsEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.Test;

public class SugarFarmTest {

	private final Server server = new Server();
	private final World world = new World();
	private final Player player = new Player();
	/**
	 * The three blocks form one column at x=0, z=0: sand at y 0, cane at y 1 and an empty block at
	 * y 2. World returns the same Block for the same coordinates, so these fields see every later
	 * change.
	 */
	private final Block sand = this.world.getBlockAt(0, 0, 0);
	private final Block cane = this.world.getBlockAt(0, 1, 0);
	private final Block top = this.world.getBlockAt(0, 2, 0);

	public SugarFarmTest() throws Exception {
		// loadPlugin has to run before dispatchCommand, which reads the loaded plugin's command
		// list.
		this.server.loadPlugin().onEnable();
		this.sand.setType(Material.SAND);
		this.cane.setType(Material.SUGAR_CANE_BLOCK);
		this.server.dispatchCommand(this.player, "sugarseeds");
	}

	/**
	 * The stub events have no constructor arguments, so the block and player are set here. The
	 * result is the cancelled flag as the listeners left it.
	 */
	private boolean call(Event event, Block block) throws Exception {
		event.block = block;
		event.player = this.player;
		this.server.getPluginManager().callEvent(event);
		return event.cancelled;
	}

	private boolean click(Block block) throws Exception {
		PlayerInteractEvent event = new PlayerInteractEvent();
		event.action = Action.RIGHT_CLICK_BLOCK;
		event.blockFace = BlockFace.UP;
		return this.call(event, block);
	}

	@Test
	public void planting() throws Exception {
		this.cane.setType(Material.AIR);
		this.click(this.sand);
		// The first click is made before any water is placed. The second click has water beside
		// the sand at x=1 and is expected to plant cane at y 1 and leave 63 items in hand.
		this.world.getBlockAt(1, 0, 0).setType(Material.WATER);
		this.click(this.sand);
		assertEquals(Material.SUGAR_CANE_BLOCK, this.cane.getType());
		assertEquals(63, this.player.getItemInHand().getAmount());
		this.sand.setType(Material.SOIL);
		assertTrue(this.click(this.sand));
	}

	@Test
	public void harvest() throws Exception {
		// The player's hand is empty here, which the Player stub reports as AIR, so breaking the
		// cane must drop nothing.
		this.call(new BlockBreakEvent(), this.cane);
		assertTrue(this.world.drops.isEmpty());
		ItemStack hoe = new ItemStack(Material.WOOD_HOE);
		this.player.setItemInHand(hoe);
		this.cane.setType(Material.SUGAR_CANE_BLOCK);
		this.top.setType(Material.SUGAR_CANE_BLOCK);
		// Breaking the top of a two-block stalk with a wooden hoe is expected to be cancelled, to
		// clear the lower block as well, to raise the hoe's durability to 2 and to drop sugar cane
		// first.
		assertTrue(this.call(new BlockBreakEvent(), this.top));
		assertEquals(Material.AIR, this.cane.getType());
		assertEquals(2, hoe.getDurability());
		assertEquals(Material.SUGAR_CANE, this.world.drops.get(0).getType());
		for(ItemStack drop : this.world.drops){
			if(drop.getType() == Material.SEEDS) assertEquals("Sugar Cane", drop.getItemMeta().getLore().get(0));
		}
	}

	@Test
	public void placeAndGround() throws Exception {
		assertTrue(this.call(new BlockPlaceEvent(), this.cane));
		this.top.setType(Material.SUGAR_CANE_BLOCK);
		// A cane block standing on cane must survive physics, with the event cancelled. Once the
		// sand is turned to soil, the cane above it must fall to AIR.
		assertTrue(this.call(new BlockPhysicsEvent(), this.top));
		assertEquals(Material.SUGAR_CANE_BLOCK, this.top.getType());
		this.sand.setType(Material.SOIL);
		this.call(new BlockPhysicsEvent(), this.cane);
		assertEquals(Material.AIR, this.cane.getType());
	}

	@Test
	public void boneMeal() throws Exception {
		ItemStack boneMeal = new ItemStack(Material.INK_SACK, 2);
		// Durability 15 makes the stub's getData return a WHITE Dye. Two clicks must use only one
		// of the two items, and nothing may grow up to y 4.
		boneMeal.setDurability((short) 15);
		this.player.setItemInHand(boneMeal);
		this.click(this.cane);
		this.click(this.cane);
		assertEquals(Material.AIR, this.world.getBlockAt(0, 4, 0).getType());
		assertEquals(1, boneMeal.getAmount());
	}
}
