/*
 * Stand-in for the game server's API.
 */
package org.bukkit.inventory;

import org.bukkit.Material;

public interface ItemStack {

    Material getType();
}
