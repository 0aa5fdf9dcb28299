/*
 * Registers the chat listener, writes the default config and handles two commands. helpop-reload
 * rereads the config, and helpop toggles the sender in or out of the admins list that Chat checks.
 * Players are stored by display name, and senders that are not players are stored as "Console".
 * The list is held only in memory.
 */
package me.IxdaRel.UltraHelpop;

import java.util.Vector;
import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class UltraHelpop extends JavaPlugin {
	Logger log;
	
	public Listener chatListener = new Chat(this);
	/**
	 * Chat reads this list during chat events while commands change it, and Vector synchronizes
	 * each call.
	 */
	public Vector<String> admins = new Vector<String>();
	
	public void onEnable() {
		log = getLogger();
		getServer().getPluginManager().registerEvents(chatListener, this);
		// Copies the bundled config only when none exists, so that chat-format, join-msg and
		// left-msg can be read.
		saveDefaultConfig();
		log.info("[UltraHelpop] Plugin enabled successfuly.");
		log.info("[UltraHelpop] Created by ExampleAuthor aka. SampleDev");
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String cmdLabel, String[] args) {
		if(cmd.getName().equalsIgnoreCase("helpop-reload") && sender.hasPermission("ultrahelpop.reload")) {
			reloadConfig();
			sender.sendMessage(ChatColor.GREEN + "UltraHelpop has successfuly reloaded!");
		}
				
		if(cmd.getName().equalsIgnoreCase("helpop") && sender.hasPermission("ultrahelpop.chat")) {
			
			String joined = getConfig().getString("join-msg");
			String left = getConfig().getString("left-msg");
			
			if(sender instanceof Player) {
				Player p = (Player)sender;
				
				if(p.hasPermission("ultrahelpop.chat") || p.isOp()) { 
					// The first use adds the name and sends join-msg, and the next use removes it
					// and sends left-msg.
					if(!admins.contains(p.getDisplayName())) {
						admins.add(p.getDisplayName());
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', joined));
					} else{ 
						admins.remove(p.getDisplayName());
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', left));
					}
				} else if(!p.hasPermission("ultrahelpop.chat") || !p.isOp()) {
					p.sendMessage(ChatColor.RED + "You don't have permission for this command.");
				}
			} else {
				if(!admins.contains("Console")) {
					admins.add("Console");
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&', joined));
				} else {
					admins.remove("Console");
					sender.sendMessage(ChatColor.translateAlternateColorCodes('&', left));
				}
			}
		}
		// Returning true for every command stops Bukkit from printing the usage text.
		return true;
	}
}
