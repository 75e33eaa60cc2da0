// Stand-in of the Bukkit API, not the real one: only what FindOres and the stand-in server call.
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.command.CommandSender;

/**
 * A player online. An op has every permission; no other permission is granted here.
 */
public class Player extends CommandSender {

    private final GameMode gameMode;
    private final boolean op;

    public Player(String name, GameMode gameMode, boolean op) {
        super(name);
        this.gameMode = gameMode;
        this.op = op;
    }

    public GameMode getGameMode() {
        return gameMode;
    }

    @Override
    public boolean hasPermission(String name) {
        return op;
    }
}
