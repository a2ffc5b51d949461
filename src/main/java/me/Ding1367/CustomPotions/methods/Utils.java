/*
 * Static helpers that return the plugin's name and version strings, the online players and their
 * count, and new plugin and manager objects, which are built fresh on each call.
 */
package me.Ding1367.CustomPotions.methods;

import java.util.Collection;

import me.Ding1367.CustomPotions.CustomPotions;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class Utils {

    public static String getPluginName() { return "CustomPotions"; }
    public static String getPluginVersion() { return "v0.0.3"; }
    public static Collection<? extends Player> getAllPlayers() { return Bukkit.getOnlinePlayers(); }
    public static int getAmountOfPlayers() { return getAllPlayers().size(); }

    /**
     * Each call builds a new ItemManager, which rebuilds all thirteen item stacks.
     */
    public static ItemManager getItemManager() {
        return new ItemManager();
    }
    public static CustomPotions getPlugin() { return new CustomPotions(); }

    public static PlayerManager getPlayerManager() {
        return new PlayerManager();
    }
}
