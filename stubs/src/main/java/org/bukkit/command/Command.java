// Stand-in of the Bukkit API, not the real one: only what FindOres and the stand-in server call.
package org.bukkit.command;

/**
 * A command that a plugin declares in its plugin.yml, with the usage line given there.
 */
public class Command {

    private final String usage;
    private CommandExecutor executor;

    public Command(String usage, CommandExecutor executor) {
        this.usage = usage;
        this.executor = executor;
    }

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    /**
     * Hands the command, with the label as typed, to its executor. When that returns false the
     * sender gets the usage line, with {@code <command>} replaced by the label.
     */
    public void execute(CommandSender sender, String label, String[] args) {
        if (!executor.onCommand(sender, this, label, args) && !usage.isEmpty()) {
            sender.sendMessage(usage.replace("<command>", label));
        }
    }
}
