// Stand-in of the Bukkit API, not the real one: only what FindOres and the stand-in server call.
package org.bukkit;

import org.bukkit.block.Block;

/**
 * A block position in a world. add gives a new location and leaves this one as it is.
 */
public class Location {

    private final World world;
    private final int x;
    private final int y;
    private final int z;

    public Location(World world, int x, int y, int z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Location add(int x, int y, int z) {
        return new Location(world, this.x + x, this.y + y, this.z + z);
    }

    public Block getBlock() {
        return world.getBlockAt(x, y, z);
    }
}
