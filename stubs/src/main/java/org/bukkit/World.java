// Stand-in of the Bukkit API, not the real one: only what FindOres and the stand-in server call.
package org.bukkit;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;

/**
 * Keeps one block for each position that was reached, so its type id and its marks stay with
 * the position. A position never reached holds air, type id 0.
 */
public class World {

    private final Map<List<Integer>, Block> blocks = new HashMap<>();

    public Block getBlockAt(int x, int y, int z) {
        return blocks.computeIfAbsent(List.of(x, y, z), position -> new Block(new Location(this, x, y, z)));
    }
}
