/*
 * Bukkit plugin that saves its default config and registers an Events listener when enabled, then
 * answers the "ping" command. It sends each player their connection latency inside a configured
 * message, with & color codes turned into chat colors.
 */
package privotra.mc.minesound.es.AlertPing;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener{
	public void onEnable(){
		Bukkit.getConsoleSender().sendMessage(color("&ePlugin de &aAlertPing &ecreado por &bdevuser &2activado"));
        // Copying defaults before saving writes any missing keys into the config file, so the
        // "ping-command" and "no-permissions" lookups below find values.
        getConfig().options().copyDefaults(true);
        saveConfig();
        Bukkit.getServer().getPluginManager().registerEvents(new Events(this), this);



	}
	
	public void onDisable(){
		Bukkit.getConsoleSender().sendMessage(color("&ePlugin de &aAlertPing &ecreado por &bdevuser &4desactivado"));
	}


	 public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		 // Non-player senders skip this block and get true with no reply.
		 if(cmd.getName().equalsIgnoreCase("ping") && sender instanceof Player){
			 Player p = (Player)sender;
				if(p.hasPermission("alertping.ping")){
					// The cast reaches the v1_8_R3 server player handle to read its ping field.
					String ping = ((CraftPlayer) p).getHandle().ping+"";
					p.sendMessage(color(getConfig().getString("ping-command").replace("%ping%", ping)));	
				}else{
					p.sendMessage(color(getConfig().getString("no-permissions")));	
					return true;
				}
	        }
			return true;
	 }
	
	
	   /**
	    * For example, "&aHi" becomes green "Hi".
	    */
	   public String color(String text) {
			return ChatColor.translateAlternateColorCodes('&', text);
	
	    }

}
