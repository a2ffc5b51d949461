// Stand-in for the Bukkit API (see README).
package org.bukkit;

import java.util.Collection;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.Recipe;
import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {

    private static Server server;

    public static Server getServer() { return server; }

    /** Stand-in: the server sets itself here when it starts; a later server replaces it. */
    public static void setServer(Server newServer) { server = newServer; }

    public static boolean addRecipe(Recipe recipe) { return server.recipes.add(recipe); }

    public static BukkitScheduler getScheduler() { return server.scheduler; }

    public static Inventory createInventory(InventoryHolder owner, int size, String title) {
        return new Inventory(size, title);
    }

    public static Collection<? extends Player> getOnlinePlayers() { return server.players.values(); }

    public static Player getPlayer(String name) { return server.players.get(name.toLowerCase()); }
}
