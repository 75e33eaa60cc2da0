/*
 * Counts and announces groups of matching blocks that a survival or adventure player breaks, and
 * handles one player command that reloads the config. Every command name, permission node, config
 * key, metadata key, separator and placeholder is kept as an encrypted byte array and turned into
 * text by decrypt at each use. On its first call, decrypt builds the shared static keyTable from a
 * fixed seed. The block-break handler marks each counted block with plugin metadata so that later
 * breaks in the same group stay silent. Its toggles and message templates come from the plugin
 * config, which onEnable writes out with defaults and the reload subcommand rereads from disk.
 */
package mr.therexs;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.metadata.FixedMetadataValue;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Serves as both the plugin main class and the event listener, so one instance owns the config
 * access, receives block-break events and answers the command.
 */
public class FindOres extends JavaPlugin implements Listener {

    public static FindOres instance;

    /**
     * Runs when Bukkit enables the plugin, in this order: console notice, listener registration,
     * then writing the config file.
     */
    public void onEnable() {
        // Decrypts a fixed notice, turns its & colour codes into section-sign codes and sends it
        // to the console.
        Bukkit.getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', decrypt(new byte[] {
                0, 0, 0, 37, 57, 111, 11, 11, 93, -108, -105, -95, -44, 63, -81, 30, 112, -22, -113, 116, -70, -52,
                23, -39, 88, -87, 69, -45, 71, -31, -15, 74, -67, 123, 90, 85, 92, 125, 2, 54, -36, 110, 109, 27 })));
        // Registering this instance is what makes onBlockBreak receive BlockBreakEvent; without
        // this line no block is ever counted or marked.
        Bukkit.getServer().getPluginManager().registerEvents(this, this);
        // copyDefaults together with saveConfig writes any key from the bundled default config
        // that is missing in the file, so the getString and getBoolean lookups below find values
        // on a fresh install.
        getConfig().options().copyDefaults(true);
        saveConfig();
    }

    /**
     * Only sends a decrypted console notice. Nothing is saved on shutdown, and the block metadata
     * marks live only in memory, so they are gone after a restart.
     */
    public void onDisable() {
        Bukkit.getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', decrypt(new byte[] {
                0, 0, 0, 39, 57, 111, 11, 11, 93, -108, -105, -95, -44, 63, -81, 30, 112, -22, -113, 116, -80, 110,
                -10, -105, -28, -112, -109, 78, 82, 107, 13, 65, -126, -63, 88, -111, 60, 31, 122, -2, -39, 36, 3, -27 })));
    }

    /**
     * Only players get past the first branch. For a player this method returns false, except after
     * a successful reload, so Bukkit also shows the command's usage text after any other message.
     */
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Sets this plugin as executor of the command whose name is decrypted here. Because it
        // runs inside onCommand, it takes effect only after a command has already been routed to
        // this method. If plugin.yml declares no command by that name, getCommand returns null and
        // this line throws.
        getCommand(decrypt(new byte[] { 0, 0, 0, 8, 118, -73, 29, 27, -68, -124, -120, -79 })).setExecutor(this);
        // The label is the alias the sender typed, so it is compared, ignoring case, with the same
        // decrypted name. A player who used a differently spelled alias skips this whole block and
        // ends at return false.
        if (label.equalsIgnoreCase(decrypt(new byte[] { 0, 0, 0, 8, 118, -73, 29, 27, -68, -124, -120, -79 }))
                && sender instanceof Player) {
            // With no arguments the player gets the help message from the else branch. With one or
            // more arguments only args[0] is checked, and any extra arguments are ignored.
            if (args.length >= 1) {
                // A first argument that does not match the decrypted subcommand sends nothing here
                // and falls through to return false, so the player sees only Bukkit's usage text.
                if (args[0].equalsIgnoreCase(decrypt(new byte[] { 0, 0, 0, 6, -76, 43, -46, 52, 97, -60, 19, 95 }))) {
                    // The permission node is also decrypted on each call; a player without it gets
                    // the denial message in the else branch.
                    if (sender.hasPermission(decrypt(new byte[] {
                            0, 0, 0, 15, 118, -73, 29, 27, -68, -124, -120, -79, 63, -89, 73, 4, -95, -100, 100, 67 }))) {
                        // reloadConfig rereads the file from disk, and saveConfig then writes that
                        // reloaded copy back. Hand edits to the file are therefore kept, and the
                        // new values apply from the next block break.
                        reloadConfig();
                        saveConfig();
                        // Every chat message here is built as config prefix, then a decrypted
                        // separator, then a config message. If a key is missing, getString returns
                        // null and string concatenation inserts the text null rather than failing.
                        sender.sendMessage(ChatColor.translateAlternateColorCodes('&',
                                getConfig().getString(decrypt(new byte[] { 0, 0, 0, 6, -91, -60, 91, 74, 1, 120, 77, 94 }))
                                + decrypt(new byte[] { 0, 0, 0, 3, -55, 127, 50, 30, -36, 105, 5, 7 })
                                + getConfig().getString(decrypt(new byte[] {
                                        0, 0, 0, 24, -67, -54, -84, -101, -20, 61, 10, 88, 117, -65, 98, 85, -41, 81,
                                        118, -101, 61, -79, 77, -9, -47, 59, 31, 95 }))));
                        // Returning true suppresses Bukkit's usage text; for a player this is the
                        // only path that does so.
                        return true;
                    } else {
                        // Permission-denied message. Execution then leaves the outer if, skips the
                        // console branch because the sender is a player, and returns false.
                        sender.sendMessage(ChatColor.translateAlternateColorCodes('&',
                                getConfig().getString(decrypt(new byte[] { 0, 0, 0, 6, -91, -60, 91, 74, 1, 120, 77, 94 }))
                                + decrypt(new byte[] { 0, 0, 0, 3, -55, 127, 50, 30, -36, 105, 5, 7 })
                                + getConfig().getString(decrypt(new byte[] {
                                        0, 0, 0, 20, -67, -54, -84, -101, -20, 61, 10, 88, -54, -106, -78, 126, -75, 34,
                                        -100, 58, 55, 28, 59, -109, -65, -10, 97, -57 }))));
                    }
                }
            } else {
                // Sent when the command has no arguments, using its own config message key after
                // the shared prefix and separator.
                sender.sendMessage(ChatColor.translateAlternateColorCodes('&',
                        getConfig().getString(decrypt(new byte[] { 0, 0, 0, 6, -91, -60, 91, 74, 1, 120, 77, 94 }))
                        + decrypt(new byte[] { 0, 0, 0, 3, -55, 127, 50, 30, -36, 105, 5, 7 })
                        + getConfig().getString(decrypt(new byte[] {
                                0, 0, 0, 19, -67, -54, -84, -101, -20, 61, 10, 88, -83, 9, -100, 71, 44, -65, -85, -127,
                                29, -114, -9, -36, -71, 46, -16, 80 }))));
            }
        }
        // Console and command-block senders land here whatever label or arguments they used. They
        // get a fixed decrypted message instead of a config string.
        if (!(sender instanceof Player)) {
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&',
                    getConfig().getString(decrypt(new byte[] { 0, 0, 0, 6, -91, -60, 91, 74, 1, 120, 77, 94 }))
                    + decrypt(new byte[] { 0, 0, 0, 3, -55, 127, 50, 30, -36, 105, 5, 7 })
                    + decrypt(new byte[] {
                            0, 0, 0, 48, 109, 126, -37, 125, 57, 99, 122, 58, -75, -66, 23, -9, 91, -71, -91, 44, -29, 18,
                            22, -127, -13, -58, 48, -65, 31, -46, -4, 118, 24, -46, 124, -80, 3, -125, -45, 21, -19, -50,
                            50, -99, 108, 83, 101, -7, 15, -45, -37, -72 })));
            // Returning true keeps Bukkit from adding usage text for senders that are not players.
            return true;
        }
        // Players reach this line on every path except a successful reload.
        return false;
    }

    // For each enabled ore: marks the unmarked matching blocks around the broken one, counts them and announces the count
    @EventHandler
    public void onBlockBreak(BlockBreakEvent event) {
        // && binds tighter than ||, so the test reads as (player in SURVIVAL) or (player in
        // ADVENTURE). Breaks in creative or spectator mode skip every section below. The
        // instanceof test passes for any non-null player.
        if ((event.getPlayer() instanceof Player && event.getPlayer().getGameMode() == GameMode.SURVIVAL)
                || (event.getPlayer().getGameMode() == GameMode.ADVENTURE)) {
            // Eight sections follow, one per block type id, each with the same shape: an enable
            // flag from config, a cancelled check, a type id test, then the scan and the messages.
            // This first one handles type id 129.
            if (getConfig().getBoolean(decrypt(new byte[] { 0, 0, 0, 7, -66, 100, 51, 1, 75, -119, -11, -29 }))) {
                // The handler does not set ignoreCancelled, so each section checks cancellation
                // itself. A break cancelled by an earlier handler is neither counted nor marked.
                if (event.isCancelled() == false) {
                    // Only a broken block whose numeric type id equals this number starts the
                    // scan; no other section can match the same block.
                    if (event.getBlock().getTypeId() == 129) {
                        // A broken block that is already marked belongs to a group counted
                        // earlier. This check is what stops one group from being announced more
                        // than once.
                        if (!event.getBlock().hasMetadata(decrypt(new byte[] { 0, 0, 0, 3, 25, 114, 50, -69, 109, 6, -93, -33 }))) {
                            // found counts only newly marked blocks. It is at least 1, because the
                            // scan includes the broken block itself at offset 0,0,0, which passed
                            // the check above.
                            int found = 0;
                            // Each offset runs from -1 to 4, six values, so the scan covers a 6 by
                            // 6 by 6 cube of 216 positions. The cube reaches one block below and
                            // behind and four blocks above and ahead of the broken block. Example:
                            // a block broken at 10,20,30 with the same type at 11,20,30 and
                            // 10,24,30 gives found = 3. A match at 10,25,30 lies outside the cube,
                            // stays unmarked, and can start its own announcement later.
                            for (int x = -1; x < 5; x++) {
                                for (int y = -1; y < 5; y++) {
                                    for (int z = -1; z < 5; z++) {
                                        // getLocation returns a new Location on each call, so add
                                        // changes only that copy and the offsets do not accumulate
                                        // across iterations.
                                        Block b = event.getBlock().getLocation().add(x, y, z).getBlock();
                                        if (b.getTypeId() == 129) {
                                            // Blocks already marked by an earlier scan are
                                            // skipped, so overlapping cubes never count the same
                                            // block twice.
                                            if (!b.hasMetadata(decrypt(new byte[] { 0, 0, 0, 3, 25, 114, 50, -69, 109, 6, -93, -33 }))) {
                                                found++;
                                                // The mark is a FixedMetadataValue owned by this
                                                // plugin. Bukkit keeps it in memory only, so after a
                                                // restart a group counted before can be announced
                                                // again.
                                                b.setMetadata(decrypt(new byte[] { 0, 0, 0, 3, 25, 114, 50, -69, 109, 6, -93, -33 }),
                                                        new FixedMetadataValue(this, true));
                                            }
                                        }
                                    }
                                }
                            }
                            // Broadcast toggle. All eight sections read the same decrypted key, so
                            // this one setting switches public announcements on or off for every
                            // type at once.
                            if (getConfig().getBoolean(decrypt(new byte[] {
                                    0, 0, 0, 14, 120, 107, 10, 123, -103, -47, -4, 45, -54, 2, 115, 37, -53, -66, 93, 79 }))) {
                                // Every online player receives the announcement, the breaker
                                // included.
                                for (Player p : Bukkit.getOnlinePlayers()) {
                                    // The template has two placeholders, replaced in order: first
                                    // with the breaker's name, then with found. replaceAll treats
                                    // the decrypted placeholder as a regular expression and treats
                                    // $ and backslash in the replacement as special. If the
                                    // template key is missing, getString returns null and the
                                    // chained replaceAll throws a NullPointerException.
                                    p.sendMessage(ChatColor.translateAlternateColorCodes('&',
                                            getConfig().getString(decrypt(new byte[] { 0, 0, 0, 6, -91, -60, 91, 74, 1, 120, 77, 94 }))
                                            + decrypt(new byte[] { 0, 0, 0, 3, -55, 127, 50, 30, -36, 105, 5, 7 })
                                            + getConfig().getString(decrypt(new byte[] {
                                                    0, 0, 0, 22, 110, 101, 111, 31, -41, 111, 93, -42, -44, -33, -81, 97, 82,
                                                    123, 30, -41, 59, -100, 81, -24, 25, -40, 71, 91 }))
                                                    .replaceAll(decrypt(new byte[] { 0, 0, 0, 7, -58, 98, 61, -116, 97, 118, 1, 31 }),
                                                            event.getPlayer().getName())
                                                    .replaceAll(decrypt(new byte[] { 0, 0, 0, 7, 81, -60, 94, 11, 125, 40, -94, -127 }),
                                                            String.valueOf(found))));
                                }
                            }
                            // Private toggle, also shared by all sections. When both toggles are
                            // on, the breaker receives both the broadcast and this message.
                            if (getConfig().getBoolean(decrypt(new byte[] {
                                    0, 0, 0, 11, 120, 107, 10, 123, -103, -47, -4, 45, -104, 95, -16, 36, -56, 54, -73, -27 }))) {
                                // Only the count placeholder is filled in the private template;
                                // the name placeholder is not replaced here.
                                event.getPlayer().sendMessage(ChatColor.translateAlternateColorCodes('&',
                                        getConfig().getString(decrypt(new byte[] { 0, 0, 0, 6, -91, -60, 91, 74, 1, 120, 77, 94 }))
                                        + decrypt(new byte[] { 0, 0, 0, 3, -55, 127, 50, 30, -36, 105, 5, 7 })
                                        + getConfig().getString(decrypt(new byte[] {
                                                0, 0, 0, 19, -67, -54, -84, -101, -20, 61, 10, 88, -6, 123, 38, 110, 45, -66,
                                                67, 15, 61, -51, 73, -99, -122, 2, 65, 82 }))
                                                .replaceAll(decrypt(new byte[] { 0, 0, 0, 7, 81, -60, 94, 11, 125, 40, -94, -127 }),
                                                        String.valueOf(found))));
                            }
                        }
                    }
                }
            }
            // Section for type id 56. It follows the same flow as above, with its own enable key
            // and its own broadcast and private message keys. A block has a single type id, so at
            // most one section acts on a given break.
            if (getConfig().getBoolean(decrypt(new byte[] { 0, 0, 0, 7, -57, 112, -24, 2, 93, 24, -27, 111 }))) {
                if (event.isCancelled() == false) {
                    if (event.getBlock().getTypeId() == 56) {
                        if (!event.getBlock().hasMetadata(decrypt(new byte[] { 0, 0, 0, 3, 25, 114, 50, -69, 109, 6, -93, -33 }))) {
                            // A fresh found per section keeps counts for different types from
                            // mixing.
                            int found = 0;
                            for (int x = -1; x < 5; x++) {
                                for (int y = -1; y < 5; y++) {
                                    for (int z = -1; z < 5; z++) {
                                        Block b = event.getBlock().getLocation().add(x, y, z).getBlock();
                                        if (b.getTypeId() == 56) {
                                            if (!b.hasMetadata(decrypt(new byte[] { 0, 0, 0, 3, 25, 114, 50, -69, 109, 6, -93, -33 }))) {
                                                found++;
                                                b.setMetadata(decrypt(new byte[] { 0, 0, 0, 3, 25, 114, 50, -69, 109, 6, -93, -33 }),
                                                        new FixedMetadataValue(this, true));
                                            }
                                        }
                                    }
                                }
                            }
                            // Same shared broadcast toggle as in the first section; only the
                            // message template key that follows differs.
                            if (getConfig().getBoolean(decrypt(new byte[] {
                                    0, 0, 0, 14, 120, 107, 10, 123, -103, -47, -4, 45, -54, 2, 115, 37, -53, -66, 93, 79 }))) {
                                for (Player p : Bukkit.getOnlinePlayers()) {
                                    p.sendMessage(ChatColor.translateAlternateColorCodes('&',
                                            getConfig().getString(decrypt(new byte[] { 0, 0, 0, 6, -91, -60, 91, 74, 1, 120, 77, 94 }))
                                            + decrypt(new byte[] { 0, 0, 0, 3, -55, 127, 50, 30, -36, 105, 5, 7 })
                                            + getConfig().getString(decrypt(new byte[] {
                                                    0, 0, 0, 22, 110, 101, 111, 31, -41, 111, 93, -42, -126, 15, -57, -5, 111,
                                                    82, 72, 35, 8, 21, -120, -2, -96, -110, -103, -5 }))
                                                    .replaceAll(decrypt(new byte[] { 0, 0, 0, 7, -58, 98, 61, -116, 97, 118, 1, 31 }),
                                                            event.getPlayer().getName())
                                                    .replaceAll(decrypt(new byte[] { 0, 0, 0, 7, 81, -60, 94, 11, 125, 40, -94, -127 }),
                                                            String.valueOf(found))));
                                }
                            }
                            // Private count message for type id 56, gated by the same shared
                            // private toggle.
                            if (getConfig().getBoolean(decrypt(new byte[] {
                                    0, 0, 0, 11, 120, 107, 10, 123, -103, -47, -4, 45, -104, 95, -16, 36, -56, 54, -73, -27 }))) {
                                event.getPlayer().sendMessage(ChatColor.translateAlternateColorCodes('&',
                                        getConfig().getString(decrypt(new byte[] { 0, 0, 0, 6, -91, -60, 91, 74, 1, 120, 77, 94 }))
                                        + decrypt(new byte[] { 0, 0, 0, 3, -55, 127, 50, 30, -36, 105, 5, 7 })
                                        + getConfig().getString(decrypt(new byte[] {
                                                0, 0, 0, 19, -67, -54, -84, -101, -20, 61, 10, 88, -110, -24, 90, -84, 6, 51,
                                                -121, -13, 126, 69, 23, -84, 122, -66, -20, -73 }))
                                                .replaceAll(decrypt(new byte[] { 0, 0, 0, 7, 81, -60, 94, 11, 125, 40, -94, -127 }),
                                                        String.valueOf(found))));
                            }
                        }
                    }
                }
            }
            // Section for type id 14, gated by its own enable key; disabling it leaves blocks of
            // this type unmarked, so they stay countable if it is enabled later.
            if (getConfig().getBoolean(decrypt(new byte[] { 0, 0, 0, 4, -96, -74, 76, 124, 99, 2, -21, 126 }))) {
                if (event.isCancelled() == false) {
                    if (event.getBlock().getTypeId() == 14) {
                        if (!event.getBlock().hasMetadata(decrypt(new byte[] { 0, 0, 0, 3, 25, 114, 50, -69, 109, 6, -93, -33 }))) {
                            int found = 0;
                            for (int x = -1; x < 5; x++) {
                                for (int y = -1; y < 5; y++) {
                                    // Only blocks of exactly type id 14 are marked, so other block
                                    // types inside the cube keep no mark and are handled by their
                                    // own sections.
                                    for (int z = -1; z < 5; z++) {
                                        Block b = event.getBlock().getLocation().add(x, y, z).getBlock();
                                        if (b.getTypeId() == 14) {
                                            if (!b.hasMetadata(decrypt(new byte[] { 0, 0, 0, 3, 25, 114, 50, -69, 109, 6, -93, -33 }))) {
                                                found++;
                                                b.setMetadata(decrypt(new byte[] { 0, 0, 0, 3, 25, 114, 50, -69, 109, 6, -93, -33 }),
                                                        new FixedMetadataValue(this, true));
                                            }
                                        }
                                    }
                                }
                            }
                            // Broadcast for type id 14 with its own template; the name and count
                            // replacement order matches the other sections.
                            if (getConfig().getBoolean(decrypt(new byte[] {
                                    0, 0, 0, 14, 120, 107, 10, 123, -103, -47, -4, 45, -54, 2, 115, 37, -53, -66, 93, 79 }))) {
                                for (Player p : Bukkit.getOnlinePlayers()) {
                                    p.sendMessage(ChatColor.translateAlternateColorCodes('&',
                                            getConfig().getString(decrypt(new byte[] { 0, 0, 0, 6, -91, -60, 91, 74, 1, 120, 77, 94 }))
                                            + decrypt(new byte[] { 0, 0, 0, 3, -55, 127, 50, 30, -36, 105, 5, 7 })
                                            + getConfig().getString(decrypt(new byte[] {
                                                    0, 0, 0, 19, 110, 101, 111, 31, -41, 111, 93, -42, 4, 126, -26, -91, -80,
                                                    98, 16, 107, 2, -66, 117, -119, 56, 3, -64, -55 }))
                                                    .replaceAll(decrypt(new byte[] { 0, 0, 0, 7, -58, 98, 61, -116, 97, 118, 1, 31 }),
                                                            event.getPlayer().getName())
                                                    .replaceAll(decrypt(new byte[] { 0, 0, 0, 7, 81, -60, 94, 11, 125, 40, -94, -127 }),
                                                            String.valueOf(found))));
                                }
                            }
                            // Private count message for type id 14, using its own template key.
                            if (getConfig().getBoolean(decrypt(new byte[] {
                                    0, 0, 0, 11, 120, 107, 10, 123, -103, -47, -4, 45, -104, 95, -16, 36, -56, 54, -73, -27 }))) {
                                event.getPlayer().sendMessage(ChatColor.translateAlternateColorCodes('&',
                                        getConfig().getString(decrypt(new byte[] { 0, 0, 0, 6, -91, -60, 91, 74, 1, 120, 77, 94 }))
                                        + decrypt(new byte[] { 0, 0, 0, 3, -55, 127, 50, 30, -36, 105, 5, 7 })
                                        + getConfig().getString(decrypt(new byte[] {
                                                0, 0, 0, 16, -67, -54, -84, -101, -20, 61, 10, 88, -47, 84, 72, -38, -42, 19,
                                                -36, -100 }))
                                                .replaceAll(decrypt(new byte[] { 0, 0, 0, 7, 81, -60, 94, 11, 125, 40, -94, -127 }),
                                                        String.valueOf(found))));
                            }
                        }
                    }
                }
            }
            // Section for type id 15; the scan, marking and message steps repeat the first section
            // with this id.
            if (getConfig().getBoolean(decrypt(new byte[] { 0, 0, 0, 4, -106, -103, 94, 45, -99, 122, 52, -53 }))) {
                if (event.isCancelled() == false) {
                    if (event.getBlock().getTypeId() == 15) {
                        if (!event.getBlock().hasMetadata(decrypt(new byte[] { 0, 0, 0, 3, 25, 114, 50, -69, 109, 6, -93, -33 }))) {
                            int found = 0;
                            for (int x = -1; x < 5; x++) {
                                for (int y = -1; y < 5; y++) {
                                    for (int z = -1; z < 5; z++) {
                                        Block b = event.getBlock().getLocation().add(x, y, z).getBlock();
                                        if (b.getTypeId() == 15) {
                                            if (!b.hasMetadata(decrypt(new byte[] { 0, 0, 0, 3, 25, 114, 50, -69, 109, 6, -93, -33 }))) {
                                                found++;
                                                b.setMetadata(decrypt(new byte[] { 0, 0, 0, 3, 25, 114, 50, -69, 109, 6, -93, -33 }),
                                                        new FixedMetadataValue(this, true));
                                            }
                                        }
                                    }
                                }
                            }
                            // Broadcast for type id 15, sent to every online player when the
                            // shared toggle is on.
                            if (getConfig().getBoolean(decrypt(new byte[] {
                                    0, 0, 0, 14, 120, 107, 10, 123, -103, -47, -4, 45, -54, 2, 115, 37, -53, -66, 93, 79 }))) {
                                for (Player p : Bukkit.getOnlinePlayers()) {
                                    p.sendMessage(ChatColor.translateAlternateColorCodes('&',
                                            getConfig().getString(decrypt(new byte[] { 0, 0, 0, 6, -91, -60, 91, 74, 1, 120, 77, 94 }))
                                            + decrypt(new byte[] { 0, 0, 0, 3, -55, 127, 50, 30, -36, 105, 5, 7 })
                                            + getConfig().getString(decrypt(new byte[] {
                                                    0, 0, 0, 19, 110, 101, 111, 31, -41, 111, 93, -42, -1, 1, -47, -55, -40,
                                                    52, -87, 15, -76, 104, 119, 96, 32, 1, -58, 69 }))
                                                    .replaceAll(decrypt(new byte[] { 0, 0, 0, 7, -58, 98, 61, -116, 97, 118, 1, 31 }),
                                                            event.getPlayer().getName())
                                                    .replaceAll(decrypt(new byte[] { 0, 0, 0, 7, 81, -60, 94, 11, 125, 40, -94, -127 }),
                                                            String.valueOf(found))));
                                }
                            }
                            // Private count message for type id 15.
                            if (getConfig().getBoolean(decrypt(new byte[] {
                                    0, 0, 0, 11, 120, 107, 10, 123, -103, -47, -4, 45, -104, 95, -16, 36, -56, 54, -73, -27 }))) {
                                event.getPlayer().sendMessage(ChatColor.translateAlternateColorCodes('&',
                                        getConfig().getString(decrypt(new byte[] { 0, 0, 0, 6, -91, -60, 91, 74, 1, 120, 77, 94 }))
                                        + decrypt(new byte[] { 0, 0, 0, 3, -55, 127, 50, 30, -36, 105, 5, 7 })
                                        + getConfig().getString(decrypt(new byte[] {
                                                0, 0, 0, 16, -67, -54, -84, -101, -20, 61, 10, 88, 107, -61, 84, 82, 104, -117,
                                                -17, 101 }))
                                                .replaceAll(decrypt(new byte[] { 0, 0, 0, 7, 81, -60, 94, 11, 125, 40, -94, -127 }),
                                                        String.valueOf(found))));
                            }
                        }
                    }
                }
            }
            // Section for type id 21, gated by its own enable key.
            if (getConfig().getBoolean(decrypt(new byte[] { 0, 0, 0, 5, -74, 60, 5, -84, 51, -17, 15, 29 }))) {
                if (event.isCancelled() == false) {
                    if (event.getBlock().getTypeId() == 21) {
                        if (!event.getBlock().hasMetadata(decrypt(new byte[] { 0, 0, 0, 3, 25, 114, 50, -69, 109, 6, -93, -33 }))) {
                            // The count restarts at 0 and covers only blocks of type id 21 found
                            // unmarked in this scan.
                            int found = 0;
                            for (int x = -1; x < 5; x++) {
                                for (int y = -1; y < 5; y++) {
                                    for (int z = -1; z < 5; z++) {
                                        Block b = event.getBlock().getLocation().add(x, y, z).getBlock();
                                        if (b.getTypeId() == 21) {
                                            if (!b.hasMetadata(decrypt(new byte[] { 0, 0, 0, 3, 25, 114, 50, -69, 109, 6, -93, -33 }))) {
                                                found++;
                                                b.setMetadata(decrypt(new byte[] { 0, 0, 0, 3, 25, 114, 50, -69, 109, 6, -93, -33 }),
                                                        new FixedMetadataValue(this, true));
                                            }
                                        }
                                    }
                                }
                            }
                            // Broadcast for type id 21 with its own template key.
                            if (getConfig().getBoolean(decrypt(new byte[] {
                                    0, 0, 0, 14, 120, 107, 10, 123, -103, -47, -4, 45, -54, 2, 115, 37, -53, -66, 93, 79 }))) {
                                for (Player p : Bukkit.getOnlinePlayers()) {
                                    p.sendMessage(ChatColor.translateAlternateColorCodes('&',
                                            getConfig().getString(decrypt(new byte[] { 0, 0, 0, 6, -91, -60, 91, 74, 1, 120, 77, 94 }))
                                            + decrypt(new byte[] { 0, 0, 0, 3, -55, 127, 50, 30, -36, 105, 5, 7 })
                                            + getConfig().getString(decrypt(new byte[] {
                                                    0, 0, 0, 20, 110, 101, 111, 31, -41, 111, 93, -42, 120, -67, 6, 41, -116,
                                                    -94, -128, 100, -123, -111, 32, -121, 68, 52, -118, 53 }))
                                                    .replaceAll(decrypt(new byte[] { 0, 0, 0, 7, -58, 98, 61, -116, 97, 118, 1, 31 }),
                                                            event.getPlayer().getName())
                                                    .replaceAll(decrypt(new byte[] { 0, 0, 0, 7, 81, -60, 94, 11, 125, 40, -94, -127 }),
                                                            String.valueOf(found))));
                                }
                            }
                            // Private count message for type id 21.
                            if (getConfig().getBoolean(decrypt(new byte[] {
                                    0, 0, 0, 11, 120, 107, 10, 123, -103, -47, -4, 45, -104, 95, -16, 36, -56, 54, -73, -27 }))) {
                                event.getPlayer().sendMessage(ChatColor.translateAlternateColorCodes('&',
                                        getConfig().getString(decrypt(new byte[] { 0, 0, 0, 6, -91, -60, 91, 74, 1, 120, 77, 94 }))
                                        + decrypt(new byte[] { 0, 0, 0, 3, -55, 127, 50, 30, -36, 105, 5, 7 })
                                        + getConfig().getString(decrypt(new byte[] {
                                                0, 0, 0, 17, -67, -54, -84, -101, -20, 61, 10, 88, -76, 32, -7, 13, -122, 53,
                                                14, 85, 53, -104, -38, -71, 55, 16, -33, 26 }))
                                                .replaceAll(decrypt(new byte[] { 0, 0, 0, 7, 81, -60, 94, 11, 125, 40, -94, -127 }),
                                                        String.valueOf(found))));
                            }
                        }
                    }
                }
            }
            // Section for type id 74, gated by its own enable key.
            if (getConfig().getBoolean(decrypt(new byte[] { 0, 0, 0, 8, -2, -123, -90, -35, 26, 64, 104, 31 }))) {
                if (event.isCancelled() == false) {
                    if (event.getBlock().getTypeId() == 74) {
                        if (!event.getBlock().hasMetadata(decrypt(new byte[] { 0, 0, 0, 3, 25, 114, 50, -69, 109, 6, -93, -33 }))) {
                            int found = 0;
                            for (int x = -1; x < 5; x++) {
                                for (int y = -1; y < 5; y++) {
                                    for (int z = -1; z < 5; z++) {
                                        Block b = event.getBlock().getLocation().add(x, y, z).getBlock();
                                        // Only an exact match on type id 74 is counted; blocks
                                        // with any other id in the cube are ignored here.
                                        if (b.getTypeId() == 74) {
                                            if (!b.hasMetadata(decrypt(new byte[] { 0, 0, 0, 3, 25, 114, 50, -69, 109, 6, -93, -33 }))) {
                                                found++;
                                                b.setMetadata(decrypt(new byte[] { 0, 0, 0, 3, 25, 114, 50, -69, 109, 6, -93, -33 }),
                                                        new FixedMetadataValue(this, true));
                                            }
                                        }
                                    }
                                }
                            }
                            // Broadcast for type id 74 with its own template key.
                            if (getConfig().getBoolean(decrypt(new byte[] {
                                    0, 0, 0, 14, 120, 107, 10, 123, -103, -47, -4, 45, -54, 2, 115, 37, -53, -66, 93, 79 }))) {
                                for (Player p : Bukkit.getOnlinePlayers()) {
                                    p.sendMessage(ChatColor.translateAlternateColorCodes('&',
                                            getConfig().getString(decrypt(new byte[] { 0, 0, 0, 6, -91, -60, 91, 74, 1, 120, 77, 94 }))
                                            + decrypt(new byte[] { 0, 0, 0, 3, -55, 127, 50, 30, -36, 105, 5, 7 })
                                            + getConfig().getString(decrypt(new byte[] {
                                                    0, 0, 0, 23, 110, 101, 111, 31, -41, 111, 93, -42, 7, 60, -78, 108, -1,
                                                    121, 70, -103, -50, 1, -35, 113, -27, -17, 13, -67 }))
                                                    .replaceAll(decrypt(new byte[] { 0, 0, 0, 7, -58, 98, 61, -116, 97, 118, 1, 31 }),
                                                            event.getPlayer().getName())
                                                    .replaceAll(decrypt(new byte[] { 0, 0, 0, 7, 81, -60, 94, 11, 125, 40, -94, -127 }),
                                                            String.valueOf(found))));
                                }
                            }
                            // Private count message for type id 74.
                            if (getConfig().getBoolean(decrypt(new byte[] {
                                    0, 0, 0, 11, 120, 107, 10, 123, -103, -47, -4, 45, -104, 95, -16, 36, -56, 54, -73, -27 }))) {
                                event.getPlayer().sendMessage(ChatColor.translateAlternateColorCodes('&',
                                        getConfig().getString(decrypt(new byte[] { 0, 0, 0, 6, -91, -60, 91, 74, 1, 120, 77, 94 }))
                                        + decrypt(new byte[] { 0, 0, 0, 3, -55, 127, 50, 30, -36, 105, 5, 7 })
                                        + getConfig().getString(decrypt(new byte[] {
                                                0, 0, 0, 20, -67, -54, -84, -101, -20, 61, 10, 88, 46, 91, 56, -88, 73, -1,
                                                -48, 58, -122, -27, 65, 71, -15, -120, 69, 73 }))
                                                .replaceAll(decrypt(new byte[] { 0, 0, 0, 7, 81, -60, 94, 11, 125, 40, -94, -127 }),
                                                        String.valueOf(found))));
                            }
                        }
                    }
                }
            }
            // Section for type id 153, gated by its own enable key.
            if (getConfig().getBoolean(decrypt(new byte[] { 0, 0, 0, 6, -40, 120, 70, -10, 58, -65, 86, 73 }))) {
                if (event.isCancelled() == false) {
                    if (event.getBlock().getTypeId() == 153) {
                        if (!event.getBlock().hasMetadata(decrypt(new byte[] { 0, 0, 0, 3, 25, 114, 50, -69, 109, 6, -93, -33 }))) {
                            int found = 0;
                            for (int x = -1; x < 5; x++) {
                                for (int y = -1; y < 5; y++) {
                                    for (int z = -1; z < 5; z++) {
                                        Block b = event.getBlock().getLocation().add(x, y, z).getBlock();
                                        if (b.getTypeId() == 153) {
                                            if (!b.hasMetadata(decrypt(new byte[] { 0, 0, 0, 3, 25, 114, 50, -69, 109, 6, -93, -33 }))) {
                                                found++;
                                                b.setMetadata(decrypt(new byte[] { 0, 0, 0, 3, 25, 114, 50, -69, 109, 6, -93, -33 }),
                                                        new FixedMetadataValue(this, true));
                                            }
                                        }
                                    }
                                }
                            }
                            // Broadcast for type id 153 with its own template key.
                            if (getConfig().getBoolean(decrypt(new byte[] {
                                    0, 0, 0, 14, 120, 107, 10, 123, -103, -47, -4, 45, -54, 2, 115, 37, -53, -66, 93, 79 }))) {
                                for (Player p : Bukkit.getOnlinePlayers()) {
                                    p.sendMessage(ChatColor.translateAlternateColorCodes('&',
                                            getConfig().getString(decrypt(new byte[] { 0, 0, 0, 6, -91, -60, 91, 74, 1, 120, 77, 94 }))
                                            + decrypt(new byte[] { 0, 0, 0, 3, -55, 127, 50, 30, -36, 105, 5, 7 })
                                            + getConfig().getString(decrypt(new byte[] {
                                                    0, 0, 0, 21, 110, 101, 111, 31, -41, 111, 93, -42, -124, -99, -105, -6, 51,
                                                    -32, 73, -83, 90, -13, -32, -107, 52, -29, 71, 9 }))
                                                    .replaceAll(decrypt(new byte[] { 0, 0, 0, 7, -58, 98, 61, -116, 97, 118, 1, 31 }),
                                                            event.getPlayer().getName())
                                                    .replaceAll(decrypt(new byte[] { 0, 0, 0, 7, 81, -60, 94, 11, 125, 40, -94, -127 }),
                                                            String.valueOf(found))));
                                }
                            }
                            // Private count message for type id 153.
                            if (getConfig().getBoolean(decrypt(new byte[] {
                                    0, 0, 0, 11, 120, 107, 10, 123, -103, -47, -4, 45, -104, 95, -16, 36, -56, 54, -73, -27 }))) {
                                event.getPlayer().sendMessage(ChatColor.translateAlternateColorCodes('&',
                                        getConfig().getString(decrypt(new byte[] { 0, 0, 0, 6, -91, -60, 91, 74, 1, 120, 77, 94 }))
                                        + decrypt(new byte[] { 0, 0, 0, 3, -55, 127, 50, 30, -36, 105, 5, 7 })
                                        + getConfig().getString(decrypt(new byte[] {
                                                0, 0, 0, 18, -67, -54, -84, -101, -20, 61, 10, 88, -18, -22, -84, -46, -65, -25,
                                                36, 103, -41, 102, 13, -53, -28, 39, -47, -8 }))
                                                .replaceAll(decrypt(new byte[] { 0, 0, 0, 7, 81, -60, 94, 11, 125, 40, -94, -127 }),
                                                        String.valueOf(found))));
                            }
                        }
                    }
                }
            }
            // Last section, for type id 16, gated by its own enable key. After it the handler
            // ends, with no return value or cancellation of the event.
            if (getConfig().getBoolean(decrypt(new byte[] { 0, 0, 0, 4, 67, -43, -21, -59, 110, -67, 54, 118 }))) {
                if (event.isCancelled() == false) {
                    if (event.getBlock().getTypeId() == 16) {
                        if (!event.getBlock().hasMetadata(decrypt(new byte[] { 0, 0, 0, 3, 25, 114, 50, -69, 109, 6, -93, -33 }))) {
                            int found = 0;
                            for (int x = -1; x < 5; x++) {
                                for (int y = -1; y < 5; y++) {
                                    for (int z = -1; z < 5; z++) {
                                        Block b = event.getBlock().getLocation().add(x, y, z).getBlock();
                                        if (b.getTypeId() == 16) {
                                            if (!b.hasMetadata(decrypt(new byte[] { 0, 0, 0, 3, 25, 114, 50, -69, 109, 6, -93, -33 }))) {
                                                found++;
                                                b.setMetadata(decrypt(new byte[] { 0, 0, 0, 3, 25, 114, 50, -69, 109, 6, -93, -33 }),
                                                        new FixedMetadataValue(this, true));
                                            }
                                        }
                                    }
                                }
                            }
                            // Broadcast for type id 16 with its own template key.
                            if (getConfig().getBoolean(decrypt(new byte[] {
                                    0, 0, 0, 14, 120, 107, 10, 123, -103, -47, -4, 45, -54, 2, 115, 37, -53, -66, 93, 79 }))) {
                                for (Player p : Bukkit.getOnlinePlayers()) {
                                    p.sendMessage(ChatColor.translateAlternateColorCodes('&',
                                            getConfig().getString(decrypt(new byte[] { 0, 0, 0, 6, -91, -60, 91, 74, 1, 120, 77, 94 }))
                                            + decrypt(new byte[] { 0, 0, 0, 3, -55, 127, 50, 30, -36, 105, 5, 7 })
                                            + getConfig().getString(decrypt(new byte[] {
                                                    0, 0, 0, 19, 110, 101, 111, 31, -41, 111, 93, -42, -55, -51, 127, -113, -97,
                                                    -105, -52, 76, -80, 43, 22, 34, -88, 79, -7, 125 }))
                                                    .replaceAll(decrypt(new byte[] { 0, 0, 0, 7, -58, 98, 61, -116, 97, 118, 1, 31 }),
                                                            event.getPlayer().getName())
                                                    .replaceAll(decrypt(new byte[] { 0, 0, 0, 7, 81, -60, 94, 11, 125, 40, -94, -127 }),
                                                            String.valueOf(found))));
                                }
                            }
                            // Private count message for type id 16, the last message the handler
                            // can send for a break.
                            if (getConfig().getBoolean(decrypt(new byte[] {
                                    0, 0, 0, 11, 120, 107, 10, 123, -103, -47, -4, 45, -104, 95, -16, 36, -56, 54, -73, -27 }))) {
                                event.getPlayer().sendMessage(ChatColor.translateAlternateColorCodes('&',
                                        getConfig().getString(decrypt(new byte[] { 0, 0, 0, 6, -91, -60, 91, 74, 1, 120, 77, 94 }))
                                        + decrypt(new byte[] { 0, 0, 0, 3, -55, 127, 50, 30, -36, 105, 5, 7 })
                                        + getConfig().getString(decrypt(new byte[] {
                                                0, 0, 0, 16, -67, -54, -84, -101, -20, 61, 10, 88, 104, 84, 27, 108, -112, -90,
                                                20, -106 }))
                                                .replaceAll(decrypt(new byte[] { 0, 0, 0, 7, 81, -60, 94, 11, 125, 40, -94, -127 }),
                                                        String.valueOf(found))));
                            }
                        }
                    }
                }
            }
        }
    }

    // Decrypts the words after the length word in pairs, 32 TEA-style rounds per pair
    static void decipher(int[] v) {
        // v[0] is left untouched, and pairs start at index 1, so v.length must be odd; with an
        // even length v[i + 1] would run past the end. Example: 11 words give 5 pairs, at 1-2,
        // 3-4, 5-6, 7-8 and 9-10.
        for (int i = 1; i < v.length; i += 2) {
            // Each pair gets the full round count, undoing the same number of rounds used to
            // encrypt it.
            int n = rounds;
            int y = v[i];
            int z = v[i + 1];
            // Decryption starts from the sum that encryption ends with and walks it back by delta
            // each round, reaching 0 after 32 rounds.
            int sum = initialSum;
            while (n-- > 0) {
                // z is restored before y because an encryption round updates y first and z second.
                // This line mixes y with key words 2 and 3, and >>> 5 is an unsigned shift, so
                // negative words shift in zeros.
                z -= (((y << 4) + keyTable[2]) ^ y) + (sum ^ (y >>> 5)) + keyTable[3];
                // y is then restored from the already restored z and key words 0 and 1. All
                // additions and subtractions wrap modulo 2^32 through int overflow, and the cipher
                // depends on that wrapping.
                y -= (((z << 4) + keyTable[0]) ^ z) + (sum ^ (z >>> 5)) + keyTable[1];
                // sum drops after both halves are restored, the mirror of an encryption round that
                // raises it before updating y and z.
                sum -= delta;
            }
            // The decrypted pair overwrites the cipher words in place, so the caller's array holds
            // plain text afterwards.
            v[i] = y;
            v[i + 1] = z;
        }
    }

    // The first word holds the plain text length, the rest is the cipher text
    public static String decrypt(byte[] code) {
        // keyTable is built lazily on the first call, so decrypt can be used from onEnable without
        // any earlier static setup.
        if (keyTable == null) initKeyTable();
        // Integer division drops a trailing partial word, but bytesToInts still reads every byte,
        // so code.length must be a multiple of 4. A 13-byte array would index past the 3-word
        // buffer.
        int[] code_int = new int[code.length / 4];
        // Packs the bytes big endian, so the first four bytes of every array form the length word.
        bytesToInts(code, code_int, 0);
        // Decrypts in place; word 0 passes through unchanged and still holds the length.
        decipher(code_int);
        // Copies code_int[0] bytes starting at word 1, so padding bytes in the last pair are
        // dropped. Example: a length word of 6 in a 12-byte array keeps 6 of the 8 decrypted
        // bytes. A length word larger than the decrypted bytes would read past the array.
        byte[] data_byte = intsToBytes(code_int, 1, code_int[0]);
        // new String without a charset decodes with the platform default charset, so any non-ASCII
        // text depends on the JVM setting.
        return new String(data_byte);
    }

    /**
     * Fills ints from intPos onward, four bytes per word, with the first byte in the top eight
     * bits.
     */
    static void bytesToInts(byte[] bytes, int[] ints, int intPos) {
        int bytePos = 0;
        // currentPos is the bit shift for the next byte: 24, 16, 8, then 0, after which the next
        // word starts.
        int currentPos = 24;
        ints[intPos] = 0;
        while (bytePos < bytes.length) {
            // & 0x0FF keeps the byte unsigned. Without it a byte such as -108 would sign-extend
            // and set every higher bit, while masked it contributes 148. Example: the bytes 0, 0,
            // 0, 8 pack to the word 8.
            ints[intPos] |= (bytes[bytePos] & 0x0FF) << currentPos;
            // At shift 0 the current word is full, so the position moves to the next word and the
            // shift resets to 24.
            if (currentPos == 0) {
                intPos++;
                currentPos = 24;
                // The guard avoids clearing a word past the end once the final byte of a
                // full-length input has been packed.
                if (intPos < ints.length) ints[intPos] = 0;
            } else {
                currentPos -= 8;
            }
            bytePos++;
        }
    }

    /**
     * Produces 16 bytes from one long. The first eight are the value in big-endian order. The last
     * eight are the value shifted right by 4 bits, also big endian, because shifts of 60, 52 and
     * so on down to 4 take the bytes of value >> 4.
     */
    public static byte[] longToBytes(long value) {
		byte[] bytes = new byte[16];
		// Masking with 0xFF and then casting keeps just the low eight bits of the shifted value;
		// the int cast in between does not change them.
		bytes[0] = (byte) (int) (value >> 56 & 0xFF);
		bytes[1] = (byte) (int) (value >> 48 & 0xFF);
		bytes[2] = (byte) (int) (value >> 40 & 0xFF);
		bytes[3] = (byte) (int) (value >> 32 & 0xFF);
		bytes[4] = (byte) (int) (value >> 24 & 0xFF);
		bytes[5] = (byte) (int) (value >> 16 & 0xFF);
		bytes[6] = (byte) (int) (value >> 8 & 0xFF);
		bytes[7] = (byte) (int) (value >> 0 & 0xFF);
		// >> is an arithmetic shift, so for a negative value this byte would carry sign bits. With
		// the positive seed used here it holds only the top four bits.
		bytes[8] = (byte) (int) (value >> 60 & 0xFF);
		bytes[9] = (byte) (int) (value >> 52 & 0xFF);
		bytes[10] = (byte) (int) (value >> 44 & 0xFF);
		bytes[11] = (byte) (int) (value >> 36 & 0xFF);
		bytes[12] = (byte) (int) (value >> 28 & 0xFF);
		bytes[13] = (byte) (int) (value >> 20 & 0xFF);
		bytes[14] = (byte) (int) (value >> 12 & 0xFF);
		bytes[15] = (byte) (int) (value >> 4 & 0xFF);
		return bytes;
	}

	/**
	 * Fixed seed for the whole key. Changing it would make every encrypted byte array in this
	 * class decrypt to different bytes.
	 */
	private static long getKeySeed() {
	    return 3224252174298243567L;
	}

    /**
     * Reverses bytesToInts for iLen bytes starting at word intPos, taking each word's bytes from
     * the top eight bits down.
     */
    static byte[] intsToBytes(int[] ints, int intPos, int iLen) {
        byte[] bytes = new byte[iLen];
        int currentPos = 0;
        int bytesPos = 0;
        while (bytesPos < iLen) {
            // Shifts of 24, 16, 8 and 0 select the bytes in big-endian order, and the mask keeps
            // the low eight bits before the byte cast.
            bytes[bytesPos] = (byte) ((ints[intPos] >> (24 - currentPos * 8)) & 0x0FF);
            currentPos++;
            // After four bytes the reader moves to the next word, so iLen need not be a multiple
            // of 4.
            if (currentPos == 4) {
                intPos++;
                currentPos = 0;
            }
            bytesPos++;
        }
        return bytes;
    }

    /**
     * Builds the four 32-bit key words from the 16 seed bytes. Calling it again recomputes the
     * same values.
     */
    public static void initKeyTable() {
	    byte[] keyBytes = getKeyBytes();
	    // keyTable stays null until this assignment, which is the condition decrypt checks before
	    // deciding to call this method.
	    keyTable = new int[4];
	    int index = 0;
	    int i = 0;
	    while (i < 4) {
	        // Java evaluates operands left to right, so index, ++index, ++index and ++index read
	        // four consecutive bytes, the first landing in the lowest eight bits. Key word 0 takes
	        // bytes 0 to 3 and word 1 bytes 4 to 7, both from the plain half. Words 2 and 3 come
	        // from the shifted half.
	        keyTable[i] = (keyBytes[index] & 0xFF) | (keyBytes[++index] & 0xFF) << 8 |
	                      (keyBytes[++index] & 0xFF) << 16 | (keyBytes[++index] & 0xFF) << 24;
	        // The extra index++ steps past the fourth byte, so the next word starts at the
	        // following byte; after four words index is 16.
	        i++; index++;
	    }
	}

    /**
     * Read by decipher on every decrypt call, and null until initKeyTable runs.
     */
    private static int[] keyTable;

    // The key words are read little endian from the bytes derived from the fixed seed
    private static byte[] getKeyBytes() {
	    return longToBytes(getKeySeed());
	}

    /**
     * Equals delta times 32 wrapped to 32 bits, which is the sum an encryption of 32 rounds ends
     * with; that is why decryption starts here.
     */
    private static final int initialSum = 0xC6EF3720;
    /**
     * Must match the round count used when the byte arrays were encrypted. Any other count would
     * produce different bytes, while the length word stays the same.
     */
    private static final int rounds = 32;
    /**
     * Encryption adds this step to sum in each round, and decipher subtracts it once per round.
     */
    private static final int delta = 0x9E3779B9;

}
