// Stand-in of the Bukkit API, not the real one: only what FindOres and the stand-in server call.
package org.bukkit.metadata;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * A value that a plugin sets on a block, kept as it was given.
 */
public class FixedMetadataValue {

    private final JavaPlugin owningPlugin;
    private final Object value;

    public FixedMetadataValue(JavaPlugin owningPlugin, Object value) {
        this.owningPlugin = owningPlugin;
        this.value = value;
    }
}
