// Stand-in of the Bukkit API, not the real one: only what FindOres and the stand-in server call.
package org.bukkit;

public enum GameMode {
    SURVIVAL, CREATIVE, ADVENTURE, SPECTATOR
}
