// Bukkit API stand-in: an event handler.
package org.bukkit.event;

/**
 * Lacks Bukkit's priority and ignoreCancelled elements and runtime retention.
 */
public @interface EventHandler {
}
