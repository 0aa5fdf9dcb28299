// Bukkit API stand-in: a chat event.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class AsyncPlayerChatEvent {
	Player player;
	String message;
	public boolean cancelled;

	/**
	 * Takes no async flag or recipient set, unlike Bukkit's constructor.
	 */
	public AsyncPlayerChatEvent(Player player, String message) {
		this.player = player;
		this.message = message;
	}

	public Player getPlayer() { return player; }

	public String getMessage() { return message; }

	public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
}
