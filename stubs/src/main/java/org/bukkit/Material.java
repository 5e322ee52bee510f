/*
 * Stand-in for the game server's API.
 */
package org.bukkit;

import java.util.Arrays;

public enum Material {
    /**
     * Bukkit lists far more materials, and other ids give null here.
     */
    AIR(0), STONE(1), CHEST(54), WOODEN_DOOR(64), IRON_INGOT(265), GOLD_INGOT(266);

    private final int id;

    Material(int id) { this.id = id; }

    public int getId() { return id; }

    public static Material getMaterial(int id) {
        return Arrays.stream(values()).filter(m -> m.id == id).findFirst().orElse(null);
    }
}
