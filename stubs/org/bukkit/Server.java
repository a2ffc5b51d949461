// Stand-in for the Bukkit API (see README).
package org.bukkit;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Recipe;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

/** Stand-in: the server's state, which standin.StandInServer drives. */
public class Server {

    private final PrintStream out;
    private final PluginManager pluginManager = new PluginManager();
    public final World world = new World();
    /** Online players by lower-case name. */
    public final Map<String, Player> players = new LinkedHashMap<>();
    public final List<Recipe> recipes = new ArrayList<>();
    public final Map<String, PluginCommand> commands = new HashMap<>();
    public final BukkitScheduler scheduler = new BukkitScheduler();

    public Server(PrintStream out) { this.out = out; }

    public PluginManager getPluginManager() { return pluginManager; }

    /** Stand-in: prints one line of what happens on the server. */
    public void log(String line) { out.println(line); }
}
