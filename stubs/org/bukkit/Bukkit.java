// Bukkit stand-in.
package org.bukkit;

import java.util.logging.Logger;

public class Bukkit {

	public static Logger getLogger(){
		return Logger.getLogger("Minecraft");
	}
}
