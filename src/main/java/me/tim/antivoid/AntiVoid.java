/*
 * Keeps players from dying in the void by moving them to a configured point instead. When a player
 * takes void damage, the damage handler reads x, y and z from the plugin config, teleports the
 * player there in their current world, cancels the damage, sets health to 20 and records the
 * player. The next fall damage for a recorded player is also cancelled and clears the record. The
 * setlocationtp command overwrites the three coordinates with the sender's block position and
 * saves them.
 */
package me.tim.antivoid;

import java.util.ArrayList;
import java.util.EventListener;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.plugin.java.JavaPlugin;

public class AntiVoid extends JavaPlugin implements EventListener, Listener {

    @Override
    public void onEnable() {
        // Register Events
        Bukkit.getServer().getPluginManager().registerEvents(this, this);
        loadConfiguration();
    }

    private void loadConfiguration() {
        String path = "Teleport-Location.x";
        String path2 = "Teleport-Location.y";
        String path3 = "Teleport-Location.z";
        // The defaults are numeric strings because the damage handler parses each value with
        // Double.parseDouble, and any text that is not a number throws NumberFormatException
        // there.
        getConfig().addDefault(path, "5");
        getConfig().addDefault(path2, "65");
        getConfig().addDefault(path3, "72");
        // copyDefaults with saveConfig writes only the keys missing from the file, so coordinates
        // already saved by setlocationtp are kept.
        getConfig().options().copyDefaults(true);
        saveConfig();
    }

    /**
     * Holds players between the void teleport and their first fall damage afterwards. A player who
     * never takes fall damage stays in the list.
     */
    private List<Player> playersTeleporting = new ArrayList<Player>();

    @EventHandler(priority = EventPriority.HIGHEST)
    private void FallenIntoVoid(EntityDamageEvent event) {
        if (event.getEntity() instanceof Player) {
            Player p = (Player) event.getEntity();
            if (event.getCause() == DamageCause.VOID) {
                String xS = this.getConfig().getString("Teleport-Location.x");
                String yS = this.getConfig().getString("Teleport-Location.y");
                String zS = this.getConfig().getString("Teleport-Location.z");
                Double x = Double.parseDouble(xS);
                Double y = Double.parseDouble(yS);
                Double z = Double.parseDouble(zS);
                World world = p.getWorld();
                // With the defaults this gives (5.0, 65.0, 72.0) in whatever world the player is
                // in.
                Location tplocation = new Location(world, x, y, z);
                p.teleport(tplocation);
                p.sendMessage(ChatColor.RED + "You have been teleported");
                playersTeleporting.add(p);
                event.setCancelled(true);
                p.setHealth(20.0);
            } else if (event.getCause() == DamageCause.FALL && playersTeleporting.contains(p)) {
                playersTeleporting.remove(p);
                event.setCancelled(true);
                p.setHealth(20.0);
            }
        }
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (cmd.getName().equalsIgnoreCase("setlocationtp")) {
            if (sender instanceof Player) {
                Player player = (Player) sender;
                if (sender.hasPermission("antivoid.setlocationtp")) {
                    Location newloc = player.getLocation();
                    // getBlockX floors the position, so 12.7 becomes 12.0 and -3.2 becomes -4.0.
                    double x = newloc.getBlockX();
                    double y = newloc.getBlockY();
                    double z = newloc.getBlockZ();
                    System.out.println("Coordinates: " + x + ", " + y + ", " + z);
                    String path = "Teleport-Location.x";
                    String path2 = "Teleport-Location.y";
                    String path3 = "Teleport-Location.z";
                    getConfig().set(path, x);
                    getConfig().set(path2, y);
                    getConfig().set(path3, z);
                    saveConfig();
                    sender.sendMessage(ChatColor.RED + "[AntiVoid]" + ChatColor.YELLOW + " New teleport location has been set!");
                    return true;
                }
            }
        }
        // Console senders, players without the permission and other commands all reach this false
        // return.
        return false;
    }
}
