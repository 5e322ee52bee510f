/*
 * Stand-in for the game server's API.
 */
package org.bukkit.event.player;

public class PlayerListener {

    public void onPlayerInteract(PlayerInteractEvent event) { }
}
