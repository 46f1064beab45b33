/*
 * Bukkit listener that checks a player's latency each time they move into a different block. It
 * sends configured warning lines at two ping tiers and, if enabled, kicks anyone above a
 * configured maximum and alerts holders of ping.admin.
 */
package privotra.mc.minesound.es.AlertPing;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;

public class Events implements Listener {
	
	public Main plugin;
	
	public Events(Main plugin) {
		this.plugin = plugin;
	}
	
	@EventHandler
	public void onMove(PlayerMoveEvent event) {
		Player p = event.getPlayer();
		Location from = event.getFrom();
		Location to = event.getTo();
		// Only whole-block changes count, so turning or small in-block steps skip the checks.
		if (from.getBlockX() != to.getBlockX() || from.getBlockY() != to.getBlockY() || from.getBlockZ() != to.getBlockZ()) {
			int ping = ((CraftPlayer) p).getHandle().ping;
			// The tiers are exclusive: a ping of 1200 gets only the 1000ping lines, and 700 gets
			// only the 500ping lines.
			if (ping >= 1000) {
				for (String line : plugin.getConfig().getStringList("1000ping")) {
					p.sendMessage(color(line.replace("%ping%", ping +"")));
				}
			}else if (ping >= 500) {
				for (String line : plugin.getConfig().getStringList("500ping")) {
					p.sendMessage(color(line.replace("%ping%", ping +"")));
				}
			}
			if(plugin.getConfig().getBoolean("kick-on-max-ping")) {
				// The comparison is strict, so with max-ping 800, a ping of exactly 800 stays
				// online.
				if (ping > plugin.getConfig().getInt("max-ping")) {
					p.kickPlayer(color(plugin.getConfig().getString("kick-message").replaceAll("%nextline%", "\n")));
					for (Player admin : Bukkit.getOnlinePlayers()) {
						if (admin.hasPermission("ping.admin")) {
							admin.sendMessage(color("&cAlertPing&7: &8The player &e"+p.getName()+" &8he has been ejected to reach &4"+plugin.getConfig().getInt("max-ping")+" &cping"));
						}
					}
				}
			}
		}
	}
	@EventHandler
	public void alEntrar(PlayerJoinEvent event) {
		Player p = event.getPlayer();
		if(plugin.getConfig().getBoolean("kick-on-max-ping")) {
			p.sendMessage(color("&cThis server have ping protection, if you pass &4"+plugin.getConfig().getInt("max-ping")+"&c be kicked"));
		}
				
	}

	/**
	 * Turns '&'-prefixed codes into chat colors.
	 */
	public String color(String text) {
		return ChatColor.translateAlternateColorCodes('&', text);
	}

}
