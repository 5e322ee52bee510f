/*
 * Stand-in for the game server: enables the named plug-ins, then feeds them clicks from standard input.
 */
package org.bukkit;

import java.io.File;
import java.net.URL;
import java.util.*;

import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

    private final PluginManager pluginManager = new PluginManager();

    public PluginManager getPluginManager() { return pluginManager; }

    /**
     * Bukkit's Server is an interface with no main. This main instead enables the plug-ins named
     * in args through their plugin.yml, then replays six-token clicks from standard input.
     */
    public static void main(String[] args) throws Exception {
        new File("plugins").mkdirs();
        Server server = new Server();
        Map<String, String> mains = new HashMap<>();
        for (URL url : Collections.list(Server.class.getClassLoader().getResources("plugin.yml"))) {
            Map<String, String> yml = new Yaml().load(url.openStream());
            mains.put(yml.get("name"), yml.get("main"));
        }
        for (String name : args) {
            JavaPlugin plugin = (JavaPlugin) Class.forName(mains.get(name)).newInstance();
            plugin.setServer(server);
            server.pluginManager.addPlugin(name, plugin);
            plugin.onEnable();
        }
        Scanner in = new Scanner(System.in);
        while (in.hasNext()) {
            PlayerInteractEvent event = new PlayerInteractEvent(new Player(in.next(), in.next().equals("op"),
                    Material.getMaterial(in.nextInt())), Action.valueOf(in.next()), in.nextInt(), in.next().equals("cancelled"));
            server.pluginManager.callEvent(event);
            System.out.println(event.isCancelled() ? "click stays cancelled" : "click let through");
        }
    }
}
