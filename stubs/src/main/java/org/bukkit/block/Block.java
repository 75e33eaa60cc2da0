// Stand-in of the Bukkit API, not the real one: only what FindOres and the stand-in server call.
package org.bukkit.block;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.metadata.FixedMetadataValue;

/**
 * One position of a world, with its numeric type id and the marks that plugins set on it. The
 * world hands out one block a position, so a mark is found again through any location.
 */
public class Block {

    private final Location location;
    private final Map<String, FixedMetadataValue> metadata = new HashMap<>();
    private int typeId;

    public Block(Location location) {
        this.location = location;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public Location getLocation() {
        return location;
    }

    public boolean hasMetadata(String key) {
        return metadata.containsKey(key);
    }

    public void setMetadata(String key, FixedMetadataValue value) {
        metadata.put(key, value);
    }
}
