// Stand-in of the Bukkit API, not the real one: only what FindOres and the stand-in server call.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

/**
 * Whoever can type a command. Each message it receives is kept and printed as one line that
 * names it.
 */
public abstract class CommandSender {

    private final String name;
    private final List<String> messages = new ArrayList<>();

    protected CommandSender(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void sendMessage(String message) {
        messages.add(message);
        System.out.println(name + " <- " + message);
    }

    /** The messages received so far, oldest first. */
    public List<String> getMessages() {
        return messages;
    }

    public abstract boolean hasPermission(String name);
}
