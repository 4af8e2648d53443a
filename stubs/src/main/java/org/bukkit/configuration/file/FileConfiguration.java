// Bukkit API stand-in.
package org.bukkit.configuration.file;

import java.util.HashMap;
import java.util.Objects;

public class FileConfiguration extends HashMap<String, Object> {
    private final HashMap<String, Object> defaults = new HashMap<>();

    public String getString(String path) { return Objects.toString(get(path), null); }

    public void set(String path, Object value) { put(path, value); }

    public void addDefault(String path, Object value) { defaults.put(path, value); }

    public FileConfiguration options() { return this; }

    public void copyDefaults(boolean copy) {
        // Copies defaults at once; Bukkit only sets a flag.
        if (copy) defaults.forEach(this::putIfAbsent);
    }
}
