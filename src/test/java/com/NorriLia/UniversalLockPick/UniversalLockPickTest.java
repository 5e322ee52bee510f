/*
 * Runs the stand-in server as the start command does.
 */
package com.NorriLia.UniversalLockPick;

import static org.junit.Assert.assertEquals;

import java.io.*;
import java.nio.file.*;

import org.bukkit.Server;
import org.junit.Test;

/**
 * Each test writes the Permissions users file and optionally a config, runs Server.main with the
 * named plug-ins and a click script, and compares everything printed.
 */
public class UniversalLockPickTest {

    private static final Path CONFIG = Paths.get("plugins/ULP/config.yml");
    private static final String BOTH = "Permissions UniversalLockPick";
    /**
     * Alice is a non-op player holding item 265 who right-clicks a block; each test appends the
     * block id and whether the click starts cancelled.
     */
    private static final String ALICE = "alice player 265 RIGHT_CLICK_BLOCK ";
    private static final String PICKED = "You managed to pick the lock!\nclick let through\n";
    private static final String STAYS = "click stays cancelled\n";

    /**
     * Alice always gets the ulp.lockpick node. A null config leaves any existing config file in
     * place. The plugins string is split on spaces into plug-in names, which are enabled in that
     * order.
     */
    private static String run(String config, String plugins, String clicks) throws Exception {
        new File("plugins/Permissions").mkdirs();
        Files.write(Paths.get("plugins/Permissions/users.yml"), "alice: ulp.lockpick".getBytes());
        if (config != null) {
            new File("plugins/ULP").mkdirs();
            Files.write(CONFIG, config.getBytes());
        }
        // Standard output is redirected for the run so the printed messages can be compared, then
        // restored.
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        // The click script goes on standard input, and Server.main reads it until it runs out.
        System.setIn(new ByteArrayInputStream(clicks.getBytes()));
        System.setOut(new PrintStream(buffer));
        Server.main(plugins.split(" "));
        System.setOut(out);
        return buffer.toString();
    }

    @Test
    public void startWritesDefaultConfig() throws Exception {
        Files.deleteIfExists(CONFIG);
        // The folder is removed as well, so the run has to recreate it. deleteIfExists throws if
        // other files remain in it.
        Files.deleteIfExists(CONFIG.getParent());
        // With no clicks, only the enable step runs.
        run(null, BOTH, "");
        // The expected defaults are probability 25, damage 0, lock-pick item 265 and pickable ids
        // 54 and 64.
        assertEquals("probability: 25\ndamage: 0\nlockpick-item: 265\npickable-items: 54,64\n",
                new String(Files.readAllBytes(CONFIG)));
    }

    @Test
    public void pick() throws Exception {
        // With probability 100 a success is expected, and the spaced list "54, 64" must still
        // match block 64.
        assertEquals("[alice] " + PICKED, run("probability: 100\npickable-items: 54, 64", BOTH, ALICE + "64 cancelled"));
    }

    @Test
    public void missingPermissionsIsReported() throws Exception {
        // Only UniversalLockPick is loaded. The notice has no player prefix, so it is printed
        // directly rather than sent to root.
        assertEquals("You need to install permissions\n" + STAYS,
                run("", "UniversalLockPick", "root op 265 RIGHT_CLICK_BLOCK 54 cancelled"));
    }

    @Test
    public void jam() throws Exception {
        // Probability 0 gives the jam message, damage 3 is applied and the click stays cancelled.
        assertEquals("[alice] Your fingers get jammed in the lock.\nalice takes 3 damage\n" + STAYS,
                run("probability: 0\ndamage: 3", BOTH, ALICE + "54 cancelled"));
    }

    @Test
    public void guards() throws Exception {
        // There are six clicks. Bob has no node, 266 is not the lock-pick, the third click hits
        // air, block 1 is not pickable, and the fifth event starts uncancelled. The last is an
        // op's left click with no users.yml entry.
        String clicks = "bob player 265 RIGHT_CLICK_BLOCK 54 cancelled alice player 266 RIGHT_CLICK_BLOCK 54 cancelled "
                + "alice player 265 RIGHT_CLICK_AIR 54 cancelled " + ALICE + "1 cancelled " + ALICE + "54 open "
                + "root op 265 LEFT_CLICK_BLOCK 64 cancelled";
        // Output follows the six clicks in order, and the ignored clicks print nothing but their
        // cancel state.
        assertEquals(STAYS + STAYS + STAYS + STAYS + "click let through\n[root] " + PICKED,
                run("probability: 100", BOTH, clicks));
    }
}
