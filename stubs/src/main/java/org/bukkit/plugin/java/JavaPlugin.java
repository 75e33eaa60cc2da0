// Stand-in of the Bukkit API, not the real one: only what FindOres and the stand-in server call.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;

/**
 * The base of a plugin's main class. The host makes it with no arguments, then hands it its data
 * folder and the plugin.yml it was loaded from; the plugin is the executor of its own commands.
 */
public abstract class JavaPlugin implements CommandExecutor {

    private final Map<String, Command> commands = new HashMap<>();
    private File configFile;
    private FileConfiguration config;

    public final void initialize(File dataFolder, Map<String, Object> description) {
        configFile = new File(dataFolder, "config.yml");
        Object declared = description.get("commands");
        if (declared instanceof Map<?, ?> declaredCommands) {
            declaredCommands.forEach((name, properties) -> {
                Object usage = properties instanceof Map<?, ?> map ? map.get("usage") : null;
                commands.put(name.toString().toLowerCase(), new Command(usage == null ? "" : usage.toString(), this));
            });
        }
    }

    public void onEnable() {
    }

    public void onDisable() {
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        return false;
    }

    /** The command that plugin.yml declares under that name, matched ignoring case, or null. */
    public Command getCommand(String name) {
        return commands.get(name.toLowerCase());
    }

    /** Loads config.yml from the data folder on first use, with the jar's config.yml as defaults. */
    public FileConfiguration getConfig() {
        if (config == null) {
            reloadConfig();
        }
        return config;
    }

    public void reloadConfig() {
        config = new FileConfiguration(getClass().getClassLoader().getResource("config.yml"));
        config.load(configFile);
    }

    public void saveConfig() {
        getConfig().save(configFile);
    }
}
