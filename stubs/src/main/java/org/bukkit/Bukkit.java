// Server stand-in.
package org.bukkit;

import java.util.*;
import org.bukkit.command.*;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
	private static final List<Player> players = new ArrayList<>();
	private static final List<Listener> listeners = new ArrayList<>();

	public static Bukkit getServer() { return new Bukkit(); }
	public Bukkit getPluginManager() { return this; }
	/**
	 * The plugin argument is ignored here, whereas Bukkit ties each registered listener to its
	 * plugin.
	 */
	public void registerEvents(Listener listener, Object plugin) { listeners.add(listener); }
	public static List<Player> getOnlinePlayers() { return players; }
	public static CommandSender getConsoleSender() { return System.out::println; }

	public static void callEvent(Object event) throws Exception {
		// Handlers run in registration order, without the priority or cancellation checks Bukkit
		// applies.
		for (var listener : listeners)
			for (var method : listener.getClass().getMethods())
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) method.invoke(listener, event);
	}

	public static void main(String[] args) throws Exception {
		var plugin = (JavaPlugin) Class.forName(new Yaml().<Map<?, String>>load(Bukkit.class.getResourceAsStream("/plugin.yml")).get("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		for (var arg : args) {
			var parts = arg.split(":");
			var player = new CraftPlayer(parts[0], Integer.parseInt(parts[1]), List.of(parts).subList(2, parts.length));
			players.add(player);
			callEvent(new PlayerJoinEvent(player));
			if (!plugin.onCommand(player, new Command("ping"), "ping", new String[0])) player.sendMessage("/ping");
			callEvent(new PlayerMoveEvent(player, new Location(0, 64, 0), new Location(1, 64, 0)));
		}
		plugin.onCommand(getConsoleSender(), new Command("ping"), "ping", new String[0]);
		plugin.onDisable();
	}
}
