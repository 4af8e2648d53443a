// Bukkit API stand-in: the entry point and a plain stand-in server.
package org.bukkit;

import java.util.List;
import java.util.Map;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public final class Bukkit {
    private static Bukkit server;
    private Listener listener;

    public static Bukkit getServer() { return server; }

    public Bukkit getPluginManager() { return this; }

    /**
     * Keeps only the last listener, unlike Bukkit, which registers every one.
     */
    public void registerEvents(Listener listener, JavaPlugin plugin) { this.listener = listener; }

    @SuppressWarnings("unchecked")
    public static void main(String[] args) throws Exception {
        Map<String, Object> yml = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        var plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getConstructor().newInstance();
        server = new Bukkit();
        plugin.onEnable();
        var player = new Player(new Location(new World("world"), Double.parseDouble(args[0]),
                Double.parseDouble(args[1]), Double.parseDouble(args[2])), args.length > 3 ? args[3] : null);
        for (var name : ((Map<String, Object>) yml.get("commands")).keySet()) {
            plugin.onCommand(player, new Command(name), name, new String[0]);
        }
        for (var cause : List.of(DamageCause.VOID, DamageCause.FALL, DamageCause.FALL)) {
            var event = new EntityDamageEvent(player, cause);
            // Calls every annotated method regardless of event type or priority, unlike Bukkit.
            for (var method : server.listener.getClass().getDeclaredMethods()) {
                if (method.isAnnotationPresent(EventHandler.class)) {
                    method.setAccessible(true);
                    method.invoke(server.listener, event);
                }
            }
            System.out.println(cause + " cancelled " + event.isCancelled() + ", at " + player.getLocation());
        }
    }
}
