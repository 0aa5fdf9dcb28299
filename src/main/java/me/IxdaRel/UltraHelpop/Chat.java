/*
 * Listens for chat and, when the speaker's display name is in the plugin's shared admins list,
 * cancels the normal broadcast and sends a config-formatted message only to online players who are
 * in that list, are op or hold ultrahelpop.receive.
 */
package me.IxdaRel.UltraHelpop;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class Chat implements Listener {
	
	public UltraHelpop plugin;
	
	public Chat(UltraHelpop m) {
		this.plugin = m;
	}
	
	@EventHandler
	public void playerChat(AsyncPlayerChatEvent event) {
		Player p = event.getPlayer();
		if(plugin.admins.contains(p.getDisplayName())) {
			String rawmsg = event.getMessage();
			// For example, the template "&c{DISPLAYNAME}: {MESSAGE}" with Bob typing hi becomes
			// "&cBob: hi" before the & codes are translated.
			String cfgmsg = plugin.getConfig().getString("chat-format").replace("{MESSAGE}", rawmsg).replace("{DISPLAYNAME}", p.getDisplayName());
			event.setCancelled(true);
			String msg = ChatColor.translateAlternateColorCodes('&', cfgmsg);
			for(Player online : plugin.getServer().getOnlinePlayers()) {
				if(plugin.admins.contains(online.getDisplayName())) {
					online.sendMessage(msg);
				} else if(!plugin.admins.contains(online.getDisplayName()) && (online.isOp() || online.hasPermission("ultrahelpop.receive"))) {
					online.sendMessage(msg);
				}
			}
		}
	}
}
