/*
 * Stand-in for the Permissions plug-in: grants the nodes listed in plugins/Permissions/users.yml.
 */
package com.nijikokun.bukkit.Permissions;

import com.nijiko.permissions.PermissionHandler;

import java.io.File;
import java.util.Arrays;

import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.util.config.Configuration;

public class Permissions extends JavaPlugin {

    private final Configuration users = new Configuration(new File("plugins/Permissions/users.yml"));

    public void onEnable() { users.load(); }

    public PermissionHandler getHandler() {
        return (player, node) -> Arrays.asList(users.getString(player.getName(), "").split("\\s*,\\s*")).contains(node);
    }
}
