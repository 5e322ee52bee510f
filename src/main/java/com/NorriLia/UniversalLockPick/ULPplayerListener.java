/*
 * Handles block clicks that another listener has already cancelled. It lets a permitted player who
 * holds the configured pick item reopen a configured block type by chance. Checks run from
 * permission and click type to block and held item, and then a dice roll either damages the player
 * or clears the cancellation.
 */
package com.NorriLia.UniversalLockPick;

import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerListener;

public class ULPplayerListener extends PlayerListener {

    public void onPlayerInteract(PlayerInteractEvent event) {

        // if interaction wasn't canceled.
        if (!event.isCancelled()) {
            return;
        }

        // if player doesn't have permissions.
        if (!ULPutility.canPick(event.getPlayer())) {
            return;
        }

        // if interaction wasn't left click on block or right click on block.
        if (!event.getAction().equals(Action.LEFT_CLICK_BLOCK) && !event.getAction().equals(Action.RIGHT_CLICK_BLOCK)) {
            return;
        }

        // if clicked block wasn't pickable.
        if (!ULPutility.isPickable(event.getClickedBlock().getTypeId())) {
            return;
        }

        Player p = event.getPlayer();

        // if player isn't holding the lock pick item.
        if (!ULPutility.getLockPick().equals(p.getItemInHand().getType())) {
            return;
        }

        // On a failed roll the event stays cancelled, so the block remains shut.
        if (!ULPutility.RollDice()) {
            p.sendMessage("Your fingers get jammed in the lock.");

            // harm player by the configured damage.
            p.damage(ULPutility.getDamage());
            return;
        }
        p.sendMessage("You managed to pick the lock!");
        // Clearing the cancellation lets the original click go through. This depends on Monitor
        // priority, under which this listener runs after the listeners that cancel.
        event.setCancelled(false);
    }
}
