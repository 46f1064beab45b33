// Server stand-in.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import java.util.List;
import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class CraftPlayer implements Player {
	private final String name;
	public final int ping;
	private final List<String> permissions;

	public CraftPlayer(String name, int ping, List<String> permissions) { this.name = name; this.ping = ping; this.permissions = permissions; }
	/**
	 * Returns the player itself, not CraftBukkit's underlying server entity that holds the ping.
	 */
	public CraftPlayer getHandle() { return this; }
	public String getName() { return name; }
	public boolean hasPermission(String permission) { return permissions.contains(permission); }
	public void sendMessage(String message) { System.out.println(name + " <- " + message); }
	public void kickPlayer(String message) { Bukkit.getOnlinePlayers().remove(this); sendMessage("kicked: " + message); }
}
