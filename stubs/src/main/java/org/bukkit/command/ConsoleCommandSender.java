// Stand-in of the Bukkit API, not the real one: only what FindOres and the stand-in server call.
package org.bukkit.command;

/**
 * The server's console, which has every permission.
 */
public class ConsoleCommandSender extends CommandSender {

    public ConsoleCommandSender() {
        super("CONSOLE");
    }

    @Override
    public boolean hasPermission(String name) {
        return true;
    }
}
