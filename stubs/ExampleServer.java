// The example server.
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.BlockFace;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class ExampleServer {

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		JavaPlugin plugin = server.loadPlugin();
		plugin.onEnable();
		PlayerInteractEvent click = new PlayerInteractEvent();
		click.player = new Player();
		click.action = Action.RIGHT_CLICK_BLOCK;
		click.block = new World().getBlockAt(0, 64, 0);
		click.blockFace = BlockFace.UP;
		click.block.setType(Material.SAND);
		click.block.getRelative(BlockFace.NORTH).setType(Material.WATER);
		server.dispatchCommand(click.player, "sugarseeds");
		server.getPluginManager().callEvent(click);
		System.out.println("Above the sand: " + click.block.getRelative(BlockFace.UP).getType());
		System.out.println("Seeds in hand: " + click.player.getItemInHand().getAmount());
		plugin.onDisable();
	}
}
