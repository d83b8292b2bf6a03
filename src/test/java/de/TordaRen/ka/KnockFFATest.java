/*
 * Runs the plugin end to end: start writes or deletes plugins/KnockFFA/config.yml, run boots a
 * server through org.bukkit.craftbukkit.Main, types each line on its console, stops it and returns
 * everything it printed. Each test then checks that text with has, which looks for substrings, and
 * count, which counts matching lines, and reads what the plugin saved through cfg once the server
 * has stopped. All tests share the one config file on disk, so each begins with start clearing it;
 * calling run alone keeps the file, so a second server sees what the first one saved.
 */
package de.TordaRen.ka;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.craftbukkit.Main;
import org.junit.jupiter.api.Test;

/**
 * The jobs of ../shared/jobs.md, typed on the console of the stand-in server, which loads KnockFFA's
 * jar from target/test-server/plugins afresh at each start.
 */
class KnockFFATest {
    /**
     * Relative to the working directory, the same one in which Main.start looks for the plugins
     * folder.
     */
    static final Path CONFIG = Paths.get("plugins/KnockFFA/config.yml");
    /** A spawn at height 100, above the PvP zone (90) and the death zone (50). */
    static final String ARENA = "'':\n  spawn: {World: world, X: 0.5, Y: 100.0, Z: 0.5, Yaw: 0.0, Pitch: 0.0}\n"
            + "  deathzone: {Y: 50.0}\n  pvpzone: {Y: 90.0}\n";
    /**
     * Expected plugin messages begin with this prefix; the § pairs are Minecraft color and format
     * codes, matched exactly as typed.
     */
    static final String PR = "§7» §8[§6KnockFFA§8] ";

    @Test
    void startWarnsCreatesConfigAndStopsThenAppliesGameRules() throws Exception {
        // With no config at all, the plugin is expected to warn once each for spawn, death zone
        // and PvP zone and still report a successful start.
        String out = start(null);
        has(out, PR + "§4Bitte setze den Spawn!", PR + "§4Bitte setze die Todeszone!", PR + "§4Bitte setze die PvP Zone!",
                PR + "§aDas Plugin wurde erfolgreich gestartet!");
        // The stop message must be the very last line printed, so nothing may follow the plugin's
        // disable step.
        assertTrue(out.endsWith(PR + "§aDas Plugin wurde erfolgreich beendet!\n"), out);
        // start deleted the file first, so it can only exist here if the plugin wrote it during
        // the run.
        assertTrue(Files.exists(CONFIG));
        out = start(ARENA);
        assertFalse(out.contains("Bitte setze"), out);
        // Each game rule line is what World.setGameRuleValue prints, as "world gamerule <rule>
        // <value>".
        has(out, "world gamerule keepInventory true", "world gamerule doDaylightCycle false", "world gamerule doMobSpawning false",
                "world gamerule mobGriefing false", "world gamerule commandBlockOutput false", "world gamerule doEntityDrops false");
    }

    @Test
    void setspawnStoresTheSpawnForJoinsAtOnceAndAfterARestart() throws Exception {
        // Alex joins before any spawn is stored, so he starts at the world's own spawn, 0 64 0;
        // the seven-part move line also sets yaw 90 and pitch 15.
        String out = start(null, "join Alex", "op Alex", "show Alex", "move Alex 10 120 20 90 15", "Alex /setspawn", "join Carl", "show Carl");
        has(out, "Alex: world 0.0 64.0 0.0 0.0 0.0\nhealth 20.0 scale 2.0", "Carl: world 10.0 120.0 20.0 90.0 15.0\nhealth 20.0 scale 2.0");
        // The leading dot makes the first key empty: ".spawn.World" splits into "", spawn and
        // World, so it reads the '' section, the same one ARENA writes.
        assertEquals("world", cfg().getString(".spawn.World"));
        // run instead of start keeps the saved file, so this second server must read the spawn
        // back from disk.
        has(run("join Bob", "show Bob"), "Bob: world 10.0 120.0 20.0 90.0 15.0");
    }

    @Test
    void adminCommandsRefuseTheConsoleNonAdminsAndArguments() throws Exception {
        // Alex first sends the three commands as a non-operator, then as an operator but with one
        // stray argument each, and finally the console sends them.
        String out = start(null, "join Alex", "Alex /setspawn", "Alex /deathzone", "Alex /pvpzone", "op Alex",
                "Alex /setspawn x", "Alex /deathzone x", "Alex /pvpzone x", "console /setspawn", "console /deathzone", "console /pvpzone");
        assertEquals(3, count(out, "[Alex] " + PR + "§4Dazu hast du keine Rechte!"), out);
        has(out, "[Alex] " + PR + "§4Bitte benutze nur §e/setspawn§4.", "[Alex] " + PR + "§4Bitte benutze nur §e/deathzone§4.",
                "[Alex] " + PR + "§4Bitte benutze nur §e/pvpzone§4.", PR + "§4Diesen Befehl kann man nur als Spieler ausführen!",
                PR + "§4Dieser Befehl ist nur als Spieler möglich!", PR + "§4Diesen Command kann man nur als Spieler ausführen!");
        // Nothing under the '' key shows that none of the nine refused commands stored a spawn or
        // a zone.
        assertNull(cfg().get(""), "no spawn or zone stored");
    }

    @Test
    void deathzoneKillsBelowItAndCountsTheDeath() throws Exception {
        // Alex stands at 70 and sets the death zone there, replacing the 50 from ARENA; Bob then
        // moves to 65, which is below it.
        String out = start(ARENA, "join Alex", "op Alex", "join Bob", "move Alex 0 70 0", "Alex /deathzone", "move Bob 0 65 0", "show Bob");
        has(out, "[Alex] " + PR + "§2Du hast die Todeszone erfolgreich gesetzt!", "[Bob] sound ANVIL_LAND",
                "Bob: world 0.5 100.0 0.5 0.0 0.0\nhealth 20.0 scale 2.0", "  slot 1: CHEST 1 §6§lZusatzitem");
        assertEquals(70, cfg().getDouble(".deathzone.Y"));
        // Stats are read under the lowercased name, so Bob's deaths sit under bob.
        assertEquals(1, cfg().getInt("bob.Deaths"));
    }

    @Test
    void pvpzoneCancelsHitsAboveIt() throws Exception {
        // Alex sets the PvP zone at 60, replacing the 90 from ARENA; Bob is hit once at 65, above
        // it, and once at 55, below it but still above the death zone at 50.
        String out = start(ARENA, "join Alex", "op Alex", "join Bob", "move Alex 0 60 0", "Alex /pvpzone",
                "move Bob 0 65 0", "hit Alex Bob", "move Bob 0 55 0", "hit Alex Bob", "show Bob");
        has(out, "[Alex] " + PR + "§2Du hast die PvP Zone erfolgreich gesetzt!");
        // Only the hit at 65 may be cancelled, which is why exactly one cancelled line is
        // expected.
        assertEquals(1, count(out, "cancelled"), out);
        assertEquals(60, cfg().getDouble(".pvpzone.Y"));
    }

    @Test
    void statsShowsKillsDeathsAndTruncatedKD() throws Exception {
        String out = start(ARENA + "steve: {Kills: 7, Deaths: 3}\n", "join steve", "join Bob", "steve /stats", "Bob /stats steve");
        // 7 kills over 3 deaths is 2.333…, expected as 2.33; Bob asks for steve's stats by name
        // and must see the same numbers.
        has(out, "[steve] " + PR + "§7Statistiken von §e§lsteve", "[steve] §6Kills: §77", "[steve] §6Deaths: §73", "[steve] §6K/D: §72.33",
                "[Bob] " + PR + "§7Statistiken von §e§lsteve", "[Bob] §6K/D: §72.33");
    }

    @Test
    void statsBranchesAndMistakes() throws Exception {
        // Bob has 2 kills and 0 deaths, Alex 0 kills and 4 deaths; the lowercase keys bob and alex
        // must still be found for the players Bob and Alex.
        String out = start(ARENA + "bob: {Kills: 2, Deaths: 0}\nalex: {Kills: 0, Deaths: 4}\n", "join Alex", "join Bob",
                "Bob /stats", "Alex /stats", "Alex /stats Bob", "Bob /stats Alex", "Bob /stats Nobody", "Bob /stats a b", "console /stats");
        // 2 kills with 0 deaths is expected to show 2, and 0 kills with 4 deaths to show ---; each
        // player then sees the other's numbers by name.
        has(out, "[Bob] §6Kills: §72\n[Bob] §6Deaths: §70\n[Bob] §6K/D: §72", "[Alex] §6Kills: §70\n[Alex] §6Deaths: §74\n[Alex] §6K/D: §7---",
                "[Alex] §6Kills: §72\n[Alex] §6Deaths: §70\n[Alex] §6K/D: §72", "[Bob] §6Kills: §70\n[Bob] §6Deaths: §74\n[Bob] §6K/D: §7---",
                "[Bob] " + PR + "§4Dieser Spieler konnte nicht gefunden werden.", "[Bob] " + PR + "§4Bitte benutze nur §e/stats <Name>§4.",
                PR + "§4Diesen Befehl kann man nur als Spieler ausführen!");
    }

    @Test
    void joinPutsThePlayerAtTheSpawnWithKitAndSidebar() throws Exception {
        // Alex is made an operator before joining, so his join line is expected with the red §4
        // name, while Bob's uses gray §7.
        String out = start(ARENA, "op Alex", "join Alex", "join Bob", "show Bob");
        has(out, "§8[§2+§8] §4Alex", "§8[§2+§8] §7Bob", "Bob: world 0.5 100.0 0.5 0.0 0.0\nhealth 20.0 scale 2.0 food 20 level 0",
                "  slot 0: STICK 1 §e§lKnüppel {KNOCKBACK=1}\n  slot 1: CHEST 1 §6§lZusatzitem\nsidebar §e§lJumpFFA\n  §e  9\n  §c 8");
    }

    @Test
    void quitNamesOperatorsInRed() throws Exception {
        // Alex becomes an operator only after joining and still quits in red, so operator status
        // is checked when he leaves.
        has(start(ARENA, "join Alex", "join Bob", "op Alex", "quit Alex", "quit Bob"), "§8[§c-§8] §4Alex", "§8[§c-§8] §7Bob");
    }

    @Test
    void killCreditGoesToTheLastHitter() throws Exception {
        // At 80 Bob is below the PvP zone at 90, so the hit counts; the move to 40, below the
        // death zone at 50, kills him.
        String out = start(ARENA, "join Alex", "join Bob", "move Bob 0 80 0", "hit Alex Bob", "move Bob 0 40 0", "show Alex");
        // Alex's level is expected to show his current streak of 1 kill once he is back at the
        // spawn.
        has(out, PR + "§7Der Spieler §4Bob§7 wurde von §2Alex§7 getötet.", "[Bob] " + PR + "§7Du hattest eine Killstreak von §e0 §7Kills.",
                "Alex: world 0.5 100.0 0.5 0.0 0.0\nhealth 20.0 scale 2.0 food 20 level 1");
        assertEquals(1, cfg().getInt("alex.Kills"));
    }

    @Test
    void streakIsAnnouncedAtThreeNotFourAndADeathWithoutHitCreditsNoOne() throws Exception {
        // The actions are joined with commas because each action itself contains spaces; one copy
        // is a full kill of Bob by Alex.
        String kill = "move Bob 0 80 0,hit Alex Bob,move Bob 0 40 0,";
        // Four kills come first, then one more fall with no hit before it; Alex's kills must stay
        // at 4, so the last hitter has to be forgotten at each death.
        String out = start(ARENA, (("join Alex,join Bob," + kill + kill + kill + kill) + "move Bob 0 40 0,show Alex").split(","));
        // The warm-up notice at a streak of 3 must appear on exactly two lines.
        assertEquals(2, count(out, "§7 ist nun aufgewärmt. §8[§e3§8]"), out);
        has(out, "[Alex] sound FIREWORK_LARGE_BLAST", "[Bob] sound FIREWORK_LARGE_BLAST", PR + "§4Bob§7 ist gestorben.", "level 4");
        // No notice is expected at a streak of 4.
        assertFalse(out.contains("[§e4"), out);
        assertEquals(4, cfg().getInt("alex.Kills"));
    }

    @Test
    void extraItemMenuHandsOutTheChosenItem() throws Exception {
        // Holding slot 1 (the chest) and right-clicking opens the menu; Alex takes menu slot 1 and
        // Bob takes menu slot 3.
        String out = start(ARENA, "join Alex", "join Bob", "use Alex 1", "show Alex", "click Alex 1", "show Alex", "use Bob 1", "click Bob 3", "show Bob");
        // The chosen item is expected to take the chest's place in slot 1, while the Speed bottle
        // instead gives a SPEED effect for 3600 ticks at amplifier 1.
        has(out, "[Alex] sound CHEST_OPEN", "open §6Zusatzitem\n  slot 0: SNOW_BALL 6 §fSchneeball\n  slot 1: ENDER_PEARL 3 §5Enderperle\n"
                + "  slot 2: FISHING_ROD 1 §eAngel\n  slot 3: GLASS_BOTTLE 1 §5Speed", "  slot 1: ENDER_PEARL 3 §5Enderperle\nsidebar",
                "{KNOCKBACK=1}\neffect SPEED 3600 ticks, amplifier 1\nsidebar");
    }

    @Test
    void arenaCancelsDropsFoodWeatherFallsBuildingAndClicksButNotHits() throws Exception {
        // Bob is moved to 80 so that the hit lands below the PvP zone and is not cancelled.
        String out = start(ARENA, "join Alex", "join Bob", "move Bob 0 80 0", "drop Alex", "hunger Alex", "weather", "fall Alex 5",
                "build Alex", "break Alex", "click Alex 0", "hit Alex Bob", "show Alex", "show Bob");
        // Drop, hunger, weather, fall, build, break and click are cancelled, seven in all; the hit
        // is not.
        assertEquals(7, count(out, "cancelled"), out);
        // Alex keeps food 20 and his stick in slot 0, and Bob keeps full health after the hit.
        has(out, "Alex: world 0.5 100.0 0.5 0.0 0.0\nhealth 20.0 scale 2.0 food 20", "  slot 0: STICK 1", "Bob: world 0.0 80.0 0.0 0.0 0.0\nhealth 20.0");
    }

    @Test
    void afkPlayersArePushedUnlessTakenElsewhere() throws Exception {
        // Both players stand at 95, between the PvP zone at 90 and the spawn at 100; Bob quits and
        // rejoins at tick 50, which puts him back at the spawn.
        String out = start(ARENA, "join Alex", "join Bob", "move Alex 3 95 3", "move Bob 4 95 4", "wait 50", "quit Bob", "join Bob",
                "wait 49", "show Alex", "wait 1", "show Alex", "show Bob");
        // After 99 ticks Alex still has no velocity, and after 100 he is pushed upward by 1; Bob,
        // moved by his rejoin, gets no push.
        has(out, "Alex: world 3.0 95.0 3.0 0.0 0.0\nhealth 20.0 scale 2.0 food 20 level 0 velocity 0.0,0.0,0.0",
                "Alex: world 3.0 95.0 3.0 0.0 0.0\nhealth 20.0 scale 2.0 food 20 level 0 velocity 0.0,1.0,0.0",
                "Bob: world 0.5 100.0 0.5 0.0 0.0\nhealth 20.0 scale 2.0 food 20 level 0 velocity 0.0,0.0,0.0");
    }

    @Test
    void respawnGivesAFreshKitAtTheSpawn() throws Exception {
        // Alex swaps his chest for a menu item and then dies below 50; after respawning, the chest
        // must be back in slot 1.
        String out = start(ARENA, "join Alex", "use Alex 1", "click Alex 0", "move Alex 0 40 0", "show Alex");
        has(out, "Alex: world 0.5 100.0 0.5 0.0 0.0\nhealth 20.0 scale 2.0", "  slot 1: CHEST 1 §6§lZusatzitem\nsidebar");
    }

    /** A fresh plugin folder holding the given config.yml (none when null), then a server run. */
    static String start(String config, String... lines) throws Exception {
        // Clear the file first so no stats, spawn or zone from an earlier test carry over.
        Files.deleteIfExists(CONFIG);
        if (config != null) {
            // On the very first run the plugin folder may not exist yet.
            Files.createDirectories(CONFIG.getParent());
            Files.write(CONFIG, config.getBytes(StandardCharsets.UTF_8));
        }
        return run(lines);
    }

    /** Starts the server, types the lines on its console, stops it and returns all it printed. */
    static String run(String... lines) throws Exception {
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Creating Main also installs its Server as the global one in Bukkit, so runs must follow
        // one another and never overlap.
        Main server = new Main(new PrintStream(printed, true, "UTF-8"));
        server.start();
        for (String line : lines) {
            // A faulty line is printed rather than thrown, so the run goes on and the failure
            // shows up later through has.
            server.run(line);
        }
        // Read the output only after stop, so that the plugin's disable message and the config it
        // saved are already there.
        server.stop();
        return printed.toString("UTF-8");
    }

    static FileConfiguration cfg() {
        // Each call reads the file anew; a missing file gives an empty configuration, in which
        // numbers read as 0.
        return YamlConfiguration.loadConfiguration(CONFIG.toFile());
    }

    /** How many printed lines contain the part. */
    static long count(String out, String part) {
        // A line that contains the part twice still counts only once.
        return Arrays.stream(out.split("\n")).filter(line -> line.contains(part)).count();
    }

    static void has(String out, String... parts) {
        for (String part : parts) {
            // The failure text is only built when the assertion fails, and it shows the whole
            // output.
            assertTrue(out.contains(part), () -> "missing: " + part + "\nin:\n" + out);
        }
    }
}
