/*
 * Stand-in for the game server's API.
 */
package org.bukkit.entity;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

public class Player {

    private final String name;
    private final boolean op;
    private final Material held;

    public Player(String name, boolean op, Material held) {
        this.name = name;
        this.op = op;
        this.held = held;
    }

    public String getName() { return name; }

    public boolean isOp() { return op; }

    public ItemStack getItemInHand() { return () -> held; }

    /**
     * Both sendMessage and damage only print to standard output, whereas Bukkit sends chat to the
     * player and lowers health.
     */
    public void sendMessage(String message) { System.out.println("[" + name + "] " + message); }

    public void damage(int amount) { System.out.println(name + " takes " + amount + " damage"); }
}
