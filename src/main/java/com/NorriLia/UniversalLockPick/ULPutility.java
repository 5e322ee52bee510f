/*
 * Holds the plugin's shared static state: a YAML configuration under plugins/ULP, a random source
 * and the Permissions handler. Initialize must run first; it creates the folder and a default
 * config if either is missing, loads the config and fetches the handler. After that, each getter
 * reads its value live from config, with the same default as the generated file.
 */
package com.NorriLia.UniversalLockPick;

import com.nijiko.permissions.PermissionHandler;
import com.nijikokun.bukkit.Permissions.Permissions;

import java.io.File;
import java.util.Random;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.util.config.Configuration;

public class ULPutility {

    private static File directory = new File("plugins/ULP");
    private static File configfile = new File(directory + "/config.yml");
    private static Configuration config;
    private static Random r = new Random();
    private static PermissionHandler ph;

    public static void Initialize(PluginManager pm) throws Exception {
        // The directory must exist before GenerateConfig can create the file inside it.
        if (!directory.exists()) {
            directory.mkdir();
        }
        if (!configfile.exists()) {
            GenerateConfig();
        }

        config = new Configuration(configfile);
        config.load();

        Plugin permissions = pm.getPlugin("Permissions");

        if (permissions == null) {
            // Throwing here stops initialization before ph is set, and the caller then skips
            // listener registration.
            throw new Exception("You need to install permissions");
        }

        ph = ((Permissions) permissions).getHandler();
    }

    /**
     * Called only when the file is missing; Initialize then replaces this config object with a
     * freshly loaded one.
     */
    private static void GenerateConfig() throws Exception {
        configfile.createNewFile();

        config = new Configuration(configfile);
        config.setProperty("probability", 25);
        config.setProperty("damage", 0);
        config.setProperty("lockpick-item", Material.IRON_INGOT.getId());
        config.setProperty("pickable-items", "54,64");
        config.save();
    }

    public static Integer getProbability() {
        return config.getInt("probability", 25);
    }

    public static Integer getDamage() {
        return config.getInt("damage", 0);
    }

    public static Material getLockPick() {
        return Material.getMaterial(config.getInt("lockpick-item", Material.IRON_INGOT.getId()));
    }

    public static String[] getPickables() {
        String items = config.getString("pickable-items", "54,64");
        return items.split(",");
    }

    /**
     * Matches each comma-separated entry by its trimmed text.
     */
    public static Boolean isPickable(Integer item) {
        String id = item.toString();
        for (String s : getPickables()) {
            if (s.trim().equalsIgnoreCase(id)) {
                return true;
            }
        }
        return false;
    }

    public static Boolean RollDice() {
        // nextInt(100) yields 0 to 99, so probability 25 succeeds on 25 of the 100 values; 0 never
        // succeeds and 100 or more always does.
        return r.nextInt(100) < getProbability();
    }

    /**
     * Ops pass without any permission lookup; everyone else needs the ulp.lockpick node.
     */
    public static Boolean canPick(Player player) {
        // if player is op.
        if (player.isOp()) {
            return true;
        }
        // if player has valid permission.
        return ph.has(player, "ulp.lockpick");
    }
}
