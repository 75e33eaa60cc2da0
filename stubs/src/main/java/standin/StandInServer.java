// Stand-in of the game server that hosts Bukkit plugins, not the real one: it loads one plugin
// from its jar, enables it, plays lines from standard input to it, and disables it at their end.
package standin;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Usage: java -jar bukkit-standin.jar PLUGIN.jar, then one line an action:
 * <pre>
 * join NAME MODE [op]          a player in that game mode comes online
 * set X Y Z ID                 the block at X Y Z gets that type id
 * break NAME X Y Z             that player breaks the block
 * command NAME LABEL [ARGS...] that player types a command
 * console LABEL [ARGS...]      the console types a command
 * </pre>
 */
public class StandInServer implements Server {

    private final PluginManager pluginManager = new PluginManager();
    private final ConsoleCommandSender console = new ConsoleCommandSender();
    private final Map<String, Player> players = new LinkedHashMap<>();
    private final World world = new World();
    private JavaPlugin plugin;

    public StandInServer() {
        Bukkit.setServer(this);
    }

    public static void main(String[] args) throws Exception {
        StandInServer server = new StandInServer();
        JavaPlugin plugin = server.load(Path.of(args[0]), Path.of("plugins"));
        plugin.onEnable();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            if (!line.isBlank()) {
                server.run(line);
            }
        }
        plugin.onDisable();
    }

    /**
     * Reads plugin.yml from the jar (or class folder), makes its main class and hands it the data
     * folder named after the plugin in pluginsFolder. The plugin is not enabled yet.
     */
    public JavaPlugin load(Path jar, Path pluginsFolder) throws Exception {
        URLClassLoader loader = new URLClassLoader(new URL[] { jar.toUri().toURL() }, getClass().getClassLoader());
        Map<String, Object> description;
        try (InputStream in = loader.findResource("plugin.yml").openStream()) {
            description = new Yaml().load(in);
        }
        plugin = (JavaPlugin) loader.loadClass(description.get("main").toString()).getDeclaredConstructor().newInstance();
        plugin.initialize(pluginsFolder.resolve(description.get("name").toString()).toFile(), description);
        return plugin;
    }

    /** Carries out one line; a line that can't be read is reported and skipped. */
    public void run(String line) {
        String[] words = line.trim().split("\\s+");
        try {
            switch (words[0]) {
                case "join" -> players.put(words[1], new Player(words[1], GameMode.valueOf(words[2].toUpperCase()),
                        words.length > 3 && words[3].equals("op")));
                case "set" -> blockAt(words, 1).setTypeId(Integer.parseInt(words[4]));
                case "break" -> {
                    Block block = blockAt(words, 2);
                    BlockBreakEvent event = new BlockBreakEvent(block, player(words[1]));
                    pluginManager.callEvent(event);
                    if (!event.isCancelled()) {
                        block.setTypeId(0);
                    }
                }
                case "command" -> dispatch(player(words[1]), words, 2);
                case "console" -> dispatch(console, words, 1);
                default -> throw new IllegalArgumentException("no such action: " + words[0]);
            }
        } catch (RuntimeException e) {
            System.out.println("skipped '" + line + "': " + e);
        }
    }

    public Player player(String name) {
        Player player = players.get(name);
        if (player == null) {
            throw new IllegalArgumentException("no player online named " + name);
        }
        return player;
    }

    private Block blockAt(String[] words, int from) {
        return world.getBlockAt(Integer.parseInt(words[from]), Integer.parseInt(words[from + 1]),
                Integer.parseInt(words[from + 2]));
    }

    private void dispatch(CommandSender sender, String[] words, int labelAt) {
        String label = words[labelAt];
        Command command = plugin.getCommand(label);
        if (command == null) {
            sender.sendMessage("Unknown command: " + label);
        } else {
            command.execute(sender, label, Arrays.copyOfRange(words, labelAt + 1, words.length));
        }
    }

    @Override
    public PluginManager getPluginManager() {
        return pluginManager;
    }

    @Override
    public ConsoleCommandSender getConsoleSender() {
        return console;
    }

    @Override
    public Collection<? extends Player> getOnlinePlayers() {
        return players.values();
    }
}
