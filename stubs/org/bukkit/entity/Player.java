// Stand-in for the Bukkit API (see README).
package org.bukkit.entity;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public class Player extends HumanEntity implements CommandSender {

    private final String name;
    private boolean op;
    private boolean allowFlight;
    /** Stand-in: toggled by the server's sneak action. */
    public boolean sneaking;

    public Player(World world, Location location, String name) {
        super(world, location);
        this.name = name;
    }

    public String getName() { return name; }

    /** The same for a name on every start, as a server in offline mode gives it. */
    public UUID getUniqueId() {
        return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public void sendMessage(String message) { Bukkit.getServer().log("[" + name + "] " + message); }

    public boolean isOp() { return op; }

    public void setOp(boolean value) { op = value; }

    public boolean getAllowFlight() { return allowFlight; }

    public void setAllowFlight(boolean flight) { allowFlight = flight; }

    public boolean isSneaking() { return sneaking; }

    public void kickPlayer(String reason) {
        Bukkit.getServer().players.remove(name.toLowerCase());
        Bukkit.getServer().log(name + " was kicked: " + reason);
    }

    @Override
    public String toString() { return name; }
}
