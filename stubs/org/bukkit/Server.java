// Bukkit stand-in.
package org.bukkit;

import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {

	private final PluginManager pluginManager = new PluginManager();
	private JavaPlugin plugin;

	public JavaPlugin loadPlugin() throws Exception {
		PluginDescriptionFile description = new PluginDescriptionFile(Server.class.getResourceAsStream("/plugin.yml"));
		this.plugin = (JavaPlugin) Class.forName((String) description.yaml.get("main")).newInstance();
		this.plugin.server = this;
		this.plugin.description = description;
		return this.plugin;
	}

	public PluginManager getPluginManager(){
		return this.pluginManager;
	}

	public boolean dispatchCommand(CommandSender sender, String label){
		if(!((Map<?, ?>) this.plugin.description.yaml.get("commands")).containsKey(label)) return false;
		// The whole string is used as the label, with a null Command and no arguments, unlike
		// Bukkit.
		return this.plugin.onCommand(sender, null, label, new String[0]);
	}
}
