// Server stand-in.
package org.bukkit.plugin.java;

import java.util.*;
import org.bukkit.command.*;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
	private final Map<String, Object> defaults = new Yaml().load(getClass().getResourceAsStream("/config.yml"));
	private final Config config = new Config();

	public void onEnable() {}
	public void onDisable() {}
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) { return false; }
	public Config getConfig() { return config; }
	/**
	 * Prints the YAML to standard output, where Bukkit writes config.yml into the plugin's data
	 * folder.
	 */
	public void saveConfig() { System.out.print(new Yaml().dump(config)); }

	public class Config extends LinkedHashMap<String, Object> {
		public Config options() { return this; }
		public void copyDefaults(boolean copy) { if (copy) defaults.forEach(this::putIfAbsent); }
		private Object value(String path) { return getOrDefault(path, defaults.get(path)); }
		public String getString(String path) { return (String) value(path); }
		public List<String> getStringList(String path) { return (List<String>) value(path); }
		public boolean getBoolean(String path) { return (Boolean) value(path); }
		public int getInt(String path) { return (Integer) value(path); }
	}
}
