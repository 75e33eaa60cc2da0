// Stand-in of the Bukkit API, not the real one: only what FindOres and the stand-in server call.
package org.bukkit.event;

/**
 * Marks a class whose {@link EventHandler} methods receive events.
 */
public interface Listener {
}
