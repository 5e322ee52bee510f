/*
 * Stand-in for the game server's API.
 */
package org.bukkit.event.player;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;

public class PlayerInteractEvent {

    private final Player player;
    private final Action action;
    private final int blockId;
    private boolean cancelled;

    public PlayerInteractEvent(Player player, Action action, int blockId, boolean cancelled) {
        this.player = player;
        this.action = action;
        this.blockId = blockId;
        this.cancelled = cancelled;
    }

    public boolean isCancelled() { return cancelled; }

    public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }

    public Player getPlayer() { return player; }

    public Action getAction() { return action; }

    /**
     * A block is returned even for air clicks, where Bukkit gives null.
     */
    public Block getClickedBlock() { return () -> blockId; }
}
