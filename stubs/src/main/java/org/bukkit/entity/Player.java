// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
    private Location location;
    private final String permission;

    public Player(Location location, String permission) {
        this.location = location;
        this.permission = permission;
    }

    /**
     * Grants only the single name given at construction.
     */
    public boolean hasPermission(String name) { return name.equals(permission); }

    public void sendMessage(String message) { System.out.println(message); }

    /**
     * Prints instead of storing the health.
     */
    public void setHealth(double health) { System.out.println("Health " + health); }

    public Location getLocation() { return location; }

    public World getWorld() { return location.world(); }

    public void teleport(Location location) { this.location = location; }
}
