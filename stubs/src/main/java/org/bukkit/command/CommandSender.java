// Bukkit API stand-in: a command sender.
package org.bukkit.command;

import java.util.*;

public class CommandSender {
	String name;
	List<String> permissions;
	List<String> messages = new ArrayList<>();

	public CommandSender(String name, String... permissions) {
		this.name = name;
		this.permissions = Arrays.asList(permissions);
	}

	public String getName() { return name; }

	public boolean isOp() { return permissions.contains("op"); }

	/**
	 * Ops pass every check; Bukkit denies ops a permission defaulting to false.
	 */
	public boolean hasPermission(String permission) { return isOp() || permissions.contains(permission); }

	public void sendMessage(String message) {
		messages.add(message);
		System.out.println(name + ": " + message);
	}

	public String toString() { return messages.toString(); }
}
