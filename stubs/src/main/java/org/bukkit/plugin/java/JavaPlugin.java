/*
 * Stand-in for the game server's API.
 */
package org.bukkit.plugin.java;

import org.bukkit.Server;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {

    private Server server;

    /**
     * Bukkit's JavaPlugin has no setServer; its server comes from initialization.
     */
    public void setServer(Server server) { this.server = server; }

    public Server getServer() { return server; }

    public abstract void onEnable();
}
