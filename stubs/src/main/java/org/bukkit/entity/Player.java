// Bukkit API stand-in: a player.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
	public Player(String name, String... permissions) {
		super(name, permissions);
	}

	/**
	 * Always the plain name; Bukkit's can be changed with setDisplayName.
	 */
	public String getDisplayName() { return getName(); }
}
