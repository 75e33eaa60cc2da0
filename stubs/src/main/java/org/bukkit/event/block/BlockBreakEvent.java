// Stand-in of the Bukkit API, not the real one: only what FindOres and the stand-in server call.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;

/**
 * Fired before a player's break takes the block away; a cancelled break leaves it.
 */
public class BlockBreakEvent {

    private final Block block;
    private final Player player;
    private boolean cancelled;

    public BlockBreakEvent(Block block, Player player) {
        this.block = block;
        this.player = player;
    }

    public Block getBlock() {
        return block;
    }

    public Player getPlayer() {
        return player;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }
}
