/*
 * Stand-in for the game server's API.
 */
package org.bukkit.plugin;

import java.util.*;

import org.bukkit.event.Event;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerListener;

public class PluginManager {

    private final Map<String, Plugin> plugins = new HashMap<>();
    private final Map<Event.Priority, List<PlayerListener>> listeners = new EnumMap<>(Event.Priority.class);

    public void addPlugin(String name, Plugin plugin) { plugins.put(name, plugin); }

    public Plugin getPlugin(String name) { return plugins.get(name); }

    /**
     * Type and plugin are ignored, unlike Bukkit, so every listener receives every interact event.
     */
    public void registerEvent(Event.Type type, PlayerListener listener, Event.Priority priority, Plugin plugin) {
        listeners.computeIfAbsent(priority, p -> new ArrayList<>()).add(listener);
    }

    public void callEvent(PlayerInteractEvent event) {
        listeners.values().forEach(list -> list.forEach(listener -> listener.onPlayerInteract(event)));
    }
}
