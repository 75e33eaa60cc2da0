/*
 * Drives the FindOres plugin through StandInServer. Each test loads the built classes into a new
 * temporary plugins folder, enables the plugin and feeds it text actions such as join, set, break
 * and command. It then checks the messages each sender collected and the config.yml on disk.
 * Expected chat text is rebuilt from the loaded configuration, with & codes translated, so the
 * tests follow the shipped config.yml rather than fixed strings.
 */
package mr.therexs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.yaml.snakeyaml.Yaml;

import standin.StandInServer;

/**
 * Runs FindOres as the stand-in server loads and drives it, from the built classes with their
 * plugin.yml and config.yml, in a temporary plugins folder.
 */
class FindOresTest {

    /**
     * JUnit gives each test its own empty folder, so a config.yml written or edited by one test
     * never reaches another.
     */
    @TempDir
    Path plugins;

    StandInServer server;
    JavaPlugin plugin;
    Path configFile;

    @BeforeEach
    void load() throws Exception {
        // The constructor calls Bukkit.setServer, so the plugin's static Bukkit calls reach this
        // test's server; this must happen before load.
        server = new StandInServer();
        // load reads plugin.yml from target/classes, so the project must be compiled first. The
        // data folder is named from plugin.yml, and the next line expects that name to be
        // FindOres.
        plugin = server.load(Path.of("target/classes"), plugins);
        configFile = plugins.resolve("FindOres/config.yml");
    }

    /**
     * Steve is an op and passes every permission check; Alex is not an op and fails them all, as
     * Player.hasPermission returns only the op flag.
     */
    void enableWithPlayers() {
        plugin.onEnable();
        server.run("join Steve survival op");
        server.run("join Alex survival");
    }

    List<String> messages(String player) {
        // Returns the live list, so clearing it drops earlier messages; naming a player who never
        // joined throws IllegalArgumentException.
        return server.player(player).getMessages();
    }

    String colored(String path) {
        // If the path is missing from both the file and the defaults, getString gives null and the
        // translation throws NullPointerException.
        return ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString(path));
    }

    /** A message as FindOres builds it: the prefix, its separator, then the configured text. */
    boolean isConfigured(String message, String path, String amount) {
        // Only the start and the end are compared, so any separator between prefix and text
        // passes; for example, amount "2" expects the configured text with %amount replaced by 2.
        return message.startsWith(colored("Prefix"))
                && message.endsWith(colored(path).replace("%player", "Steve").replace("%amount", amount));
    }

    void editConfig(String from, String to) throws Exception {
        String text = Files.readString(configFile);
        // The assertion message is the searched text, so a failure names the default line that no
        // longer matches.
        assertTrue(text.contains(from), from);
        Files.writeString(configFile, text.replace(from, to));
    }

    @Test
    void enableGreetsTheConsoleAndWritesTheDefaultConfig() throws Exception {
        plugin.onEnable();
        assertEquals(1, server.getConsoleSender().getMessages().size());
        Map<String, Object> defaults = new Yaml().load(getClass().getResourceAsStream("/config.yml"));
        // Compares parsed YAML maps rather than text, so quoting and layout may differ, but every
        // key and value must equal the packaged defaults.
        assertEquals(defaults, new Yaml().load(Files.readString(configFile)));
    }

    @Test
    void disableTellsTheConsole() {
        plugin.onEnable();
        plugin.onDisable();
        List<String> console = server.getConsoleSender().getMessages();
        assertEquals(2, console.size());
        // The first line comes from onEnable and the second from onDisable; they must differ.
        assertNotEquals(console.get(0), console.get(1));
    }

    @Test
    void commandWithoutArgumentShowsHelpThenUsage() {
        enableWithPlayers();
        // Alex lacks permissions, yet still gets the help text, then the usage line from
        // plugin.yml, which appears only when onCommand returns false.
        server.run("command Alex findores");
        assertEquals(2, messages("Alex").size());
        assertTrue(isConfigured(messages("Alex").get(0), "Message.CommandHelp", ""));
        assertEquals("/findores reload", messages("Alex").get(1));
    }

    @Test
    void reloadWithPermissionReadsTheEditedFileAndKeepsIt() throws Exception {
        enableWithPlayers();
        // The edit lands after enable, so it can only take effect through the reload command.
        editConfig("SuccessfulReload: '&aconfig.yml has been reloaded'", "SuccessfulReload: edited on disk");
        // The label is typed in mixed case; getCommand lowercases it, so it still resolves.
        server.run("command Steve FindOres reload");
        assertEquals("edited on disk", plugin.getConfig().getString("Message.SuccessfulReload"));
        assertEquals(1, messages("Steve").size());
        assertTrue(messages("Steve").get(0).endsWith(" edited on disk"));
        // The reload must not write the defaults back over the edited line.
        assertTrue(Files.readString(configFile).contains("SuccessfulReload: edited on disk"));
    }

    @Test
    void reloadWithoutPermissionIsRefusedAndLeavesTheConfig() throws Exception {
        enableWithPlayers();
        editConfig("FindMeesage: true", "FindMeesage: false");
        String onDisk = Files.readString(configFile);
        server.run("command Alex findores reload");
        assertTrue(isConfigured(messages("Alex").get(0), "Message.NoPermission", ""));
        // Still true, because a refused reload keeps the values loaded at enable instead of the
        // edited false.
        assertTrue(plugin.getConfig().getBoolean("FindMeesage"));
        assertEquals(onDisk, Files.readString(configFile));
    }

    @Test
    void consoleGetsOneFixedRefusal() {
        plugin.onEnable();
        CommandSender console = server.getConsoleSender();
        server.run("console findores");
        server.run("console findores reload");
        // Skips index 0, the greeting from onEnable; the console passes every permission check,
        // yet both commands get the same reply.
        List<String> replies = console.getMessages().subList(1, console.getMessages().size());
        assertEquals(2, replies.size());
        assertEquals(replies.get(0), replies.get(1));
        assertTrue(replies.get(0).startsWith(colored("Prefix")));
    }

    @Test
    void breakingAnOreCountsItsKindInTheBoxAndTellsEveryone() {
        enableWithPlayers();
        // Two id-56 blocks and one id-15 block; breaking the origin counts 2, which shows the
        // id-15 block is not counted toward diamonds.
        server.run("set 0 0 0 56");
        server.run("set 1 2 3 56");
        server.run("set 0 1 0 15");
        server.run("break Steve 0 0 0");
        assertEquals(1, messages("Alex").size());
        assertTrue(isConfigured(messages("Alex").get(0), "MessageAll.FindDiamond", "2"));
        // Steve gets the broadcast first and then his own message.
        assertEquals(2, messages("Steve").size());
        assertTrue(isConfigured(messages("Steve").get(0), "MessageAll.FindDiamond", "2"));
        assertTrue(isConfigured(messages("Steve").get(1), "Message.FindDiamond", "2"));
    }

    public static class Canceller implements Listener {
        @EventHandler
        public void cancel(BlockBreakEvent event) {
            event.setCancelled(true);
        }
    }

    @Test
    void aCancelledBreakCountsNothing() {
        server.getPluginManager().registerEvents(new Canceller(), plugin);
        enableWithPlayers();
        server.run("set 0 0 0 56");
        server.run("break Steve 0 0 0");
        assertEquals(List.of(), messages("Steve"));
    }

    @Test
    void creativeAndSpectatorBreaksCountNothingWhileAdventureOnesCount() {
        enableWithPlayers();
        server.run("join Cree creative");
        server.run("join Spec spectator");
        server.run("join Ada adventure");
        server.run("set 10 0 0 56");
        server.run("set 20 0 0 56");
        server.run("set 30 0 0 56");
        server.run("break Cree 10 0 0");
        server.run("break Spec 20 0 0");
        // Creative and spectator breaks produce no broadcast at all.
        assertEquals(List.of(), messages("Alex"));
        server.run("break Ada 30 0 0");
        assertEquals(2, messages("Ada").size());
    }

    @Test
    void aMarkedBlockStartsNoNewScan() {
        enableWithPlayers();
        server.run("set 0 0 0 56");
        server.run("set 0 1 0 56");
        server.run("break Steve 0 0 0");
        server.run("break Steve 0 1 0");
        // The second block lies inside the first scan's box, and World keeps one Block per
        // position, so its mark survives and no second broadcast is sent.
        assertEquals(1, messages("Alex").size());
    }

    @Test
    void theBoxReachesFourAboveButNotTwoBelow() {
        enableWithPlayers();
        // Origin, +4 on each axis and -2 on each axis; a count of 4 means the origin plus the
        // three +4 blocks, with the -2 blocks outside.
        for (String position : List.of("0 0 0", "4 0 0", "0 4 0", "0 0 4", "-2 0 0", "0 -2 0", "0 0 -2")) {
            server.run("set " + position + " 56");
        }
        server.run("break Steve 0 0 0");
        assertTrue(isConfigured(messages("Alex").get(0), "MessageAll.FindDiamond", "4"));
    }

    @Test
    void configSwitchesActEachAlone() throws Exception {
        enableWithPlayers();
        editConfig("FindMeesageAll: true", "FindMeesageAll: false");
        server.run("command Steve findores reload");
        // Drops the reload reply, so only the break's messages are counted below.
        messages("Steve").clear();
        server.run("set 0 0 0 56");
        server.run("break Steve 0 0 0");
        assertEquals(List.of(), messages("Alex"));
        assertEquals(1, messages("Steve").size());
        assertTrue(isConfigured(messages("Steve").get(0), "Message.FindDiamond", "1"));

        editConfig("FindMeesageAll: false", "FindMeesageAll: true");
        editConfig("FindMeesage: true", "FindMeesage: false");
        // Broadcast back on, personal message off and iron off, in one reload.
        editConfig("IRON: true", "IRON: false");
        server.run("command Steve findores reload");
        messages("Steve").clear();
        server.run("set 10 0 0 56");
        server.run("break Steve 10 0 0");
        assertEquals(1, messages("Steve").size());
        assertTrue(isConfigured(messages("Steve").get(0), "MessageAll.FindDiamond", "1"));
        server.run("set 20 0 0 15");
        server.run("break Steve 20 0 0");
        assertEquals(1, messages("Alex").size());
    }

    @Test
    void anUnknownFirstArgumentGetsOnlyTheUsage() {
        enableWithPlayers();
        server.run("command Steve findores nonsense");
        // Unlike a bare command, an unknown argument gets no help line, only the usage line.
        assertEquals(List.of("/findores reload"), messages("Steve"));
    }

    @Test
    void eachOreIdReachesItsOwnMessages() {
        enableWithPlayers();
        // Map.of gives no iteration order, so each ore gets its own x, 10 apart, and a box never
        // takes in another ore.
        Map<Integer, String> ores = Map.of(129, "Emerald", 56, "Diamond", 14, "Gold", 15, "Iron", 21, "Lapis",
                74, "RedStone", 153, "Quartz", 16, "Coal");
        int x = 0;
        for (Map.Entry<Integer, String> ore : ores.entrySet()) {
            x += 10;
            server.run("set " + x + " 0 0 " + ore.getKey());
            server.run("break Steve " + x + " 0 0");
            List<String> received = messages("Steve");
            assertTrue(isConfigured(received.get(received.size() - 2), "MessageAll.Find" + ore.getValue(), "1"), ore.getValue());
            assertTrue(isConfigured(received.get(received.size() - 1), "Message.Find" + ore.getValue(), "1"), ore.getValue());
        }
        // Eight ores with two messages each makes 16, so nothing else reached Steve.
        assertEquals(16, messages("Steve").size());
    }
}
