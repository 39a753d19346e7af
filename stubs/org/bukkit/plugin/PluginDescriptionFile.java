// Bukkit stand-in.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile {

	public final Map<String, Object> yaml;

	public PluginDescriptionFile(InputStream stream){
		// No required-field checks, unlike Bukkit.
		this.yaml = new Yaml().load(stream);
	}

	public String getName(){
		return (String) this.yaml.get("name");
	}

	public String getVersion(){
		return this.yaml.get("version").toString();
	}
}
