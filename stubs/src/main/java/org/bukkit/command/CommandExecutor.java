// Stand-in of the Bukkit API, not the real one: only what FindOres and the stand-in server call.
package org.bukkit.command;

public interface CommandExecutor {

    /** Returns false to have the sender shown the command's usage line. */
    boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
