/*
 * Stand-in for the game server's API: a YAML file.
 */
package org.bukkit.util.config;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class Configuration {

    private final File file;
    private Map<String, Object> root = new LinkedHashMap<>();

    public Configuration(File file) { this.file = file; }

    public void load() {
        try {
            root = new Yaml().load(new String(Files.readAllBytes(file.toPath())));
        } catch (IOException e) {
            return;
        }
        if (root == null) {
            root = new LinkedHashMap<>();
        }
    }

    public void save() throws IOException {
        DumperOptions options = new DumperOptions();
        options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        Files.write(file.toPath(), new Yaml(options).dump(root).getBytes());
    }

    public void setProperty(String key, Object value) { root.put(key, value); }

    /**
     * Keys are flat here, with no dotted paths, and a non-numeric value throws, where Bukkit
     * returns the default.
     */
    public int getInt(String key, int def) { return ((Number) root.getOrDefault(key, def)).intValue(); }

    public String getString(String key, String def) { return root.getOrDefault(key, def).toString(); }
}
