/*
 * Stand-in for the game server's API.
 */
package org.bukkit.event;

public class Event {

    public enum Type { PLAYER_INTERACT }

    public enum Priority { Normal, Monitor }
}
