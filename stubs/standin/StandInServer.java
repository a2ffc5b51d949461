// Stand-in for a Minecraft server, which cannot be had here: it loads the plug-in that plugin.yml
// names, enables it, and carries the players' actions typed on standard input to it (see README).
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerItemConsumeEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.Recipe;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer {

    public final Server server;
    private final CommandSender console;
    private final Location spawn;

    /** Loads and enables the plug-in, its data folder under pluginsFolder; all it prints goes to out. */
    public StandInServer(File pluginsFolder, PrintStream out) throws ReflectiveOperationException {
        server = new Server(out);
        Bukkit.setServer(server);
        console = message -> server.log("[console] " + message);
        spawn = new Location(server.world, 0, 64, 0);
        Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
        for (Object command : ((Map<?, ?>) description.get("commands")).keySet()) {
            server.commands.put((String) command, new PluginCommand());
        }
        String name = (String) description.get("name");
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.init(server, new File(pluginsFolder, name), name);
        plugin.onEnable();
        server.log("enabled " + name + " " + description.get("version"));
    }

    public static void main(String[] args) throws Exception {
        StandInServer standIn = new StandInServer(new File("plugins"), System.out);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            standIn.run(line);
        }
    }

    /** Carries out one typed action; what goes wrong is printed, and the server goes on. */
    public void run(String line) {
        try {
            act(line);
        } catch (RuntimeException e) {
            server.log("error: " + e);
        }
    }

    private void act(String line) {
        String[] words = line.trim().split(" +");
        if (line.startsWith("/")) {
            command(console, line.substring(1));
            return;
        }
        switch (words[0]) {
            case "" -> { }
            case "join" -> {
                // Unlike a real server, joining fires no join event here.
                server.players.put(words[1].toLowerCase(), new Player(server.world, spawn, words[1]));
                server.log(words[1] + " joined");
            }
            case "spawn" -> {
                Entity entity = server.world.spawnEntity(spawn, EntityType.valueOf(words[1]));
                entity.setCustomName(words.length > 2 ? words[2] : null);
            }
            case "wait" -> {
                for (int i = Integer.parseInt(words[1]); i > 0; i--) {
                    server.scheduler.tick();
                }
            }
            case "world" -> {
                for (Entity entity : server.world.entities) {
                    server.log("entity " + entity + " name=" + entity.getCustomName() + " invulnerable="
                            + entity.isInvulnerable() + " silent=" + entity.isSilent());
                }
                for (ItemStack item : server.world.items) {
                    server.log("item " + item);
                }
            }
            default -> {
                Player player = Bukkit.getPlayer(words[0]);
                if (player == null) {
                    server.log("no such player or action: " + words[0]);
                } else {
                    act(player, words, line.substring(line.indexOf(' ') + 1));
                }
            }
        }
    }

    /** An action of a player's; rest is the line after the player's name. */
    private void act(Player player, String[] words, String rest) {
        if (rest.startsWith("/")) {
            command(player, rest.substring(1));
            return;
        }
        switch (words[1]) {
            case "tab" -> {
                String[] typed = rest.substring(rest.indexOf('/') + 1).split(" ", -1);
                PluginCommand command = server.commands.get(typed[0].toLowerCase());
                server.log(command == null ? "no completions"
                        : "completions: " + String.join(" ", command.tabComplete(player, typed[0], Arrays.copyOfRange(typed, 1, typed.length))));
            }
            case "give" -> player.getInventory().addItem(
                    new ItemStack(Material.valueOf(words[2]), words.length > 3 ? Integer.parseInt(words[3]) : 1));
            case "craft" -> craft(player, Arrays.copyOfRange(words, 2, words.length));
            case "drink" -> {
                int slot = Integer.parseInt(words[2]);
                ItemStack stack = player.getInventory().getItem(slot);
                if (stack == null) {
                    server.log("nothing to drink in slot " + slot);
                    return;
                }
                PlayerItemConsumeEvent event = new PlayerItemConsumeEvent(player, stack.clone());
                player.itemInUse = stack;
                call(event);
                player.itemInUse = null;
                if (!event.isCancelled()) {
                    // The potion's effects are never applied here, as a server would apply them
                    // after an uncancelled drink; the slot just becomes a glass bottle, whatever
                    // the game mode.
                    player.getInventory().setItem(slot, new ItemStack(Material.GLASS_BOTTLE, 1));
                }
            }
            case "chat" -> {
                String text = rest.substring(rest.indexOf(' ') + 1);
                if (!call(new PlayerChatEvent(player, text)).isCancelled()) {
                    server.log("<" + player.getName() + "> " + text);
                }
            }
            case "break" -> {
                Location at = player.getLocation();
                // The block broken is always the one under the player's feet, and nothing is
                // removed or dropped even when the event is not cancelled, unlike on a real
                // server.
                call(new BlockBreakEvent(new Block(new Location(at.getWorld(), at.x(), at.y() - 1, at.z())), player));
            }
            case "sneak" -> {
                player.sneaking = !player.sneaking;
                server.log(player + " sneaking=" + player.sneaking);
            }
            case "click" -> {
                Entity target = Bukkit.getPlayer(words[2]);
                for (Entity entity : server.world.entities) {
                    if (String.valueOf(entity.getEntityId()).equals(words[2])) {
                        target = entity;
                    }
                }
                if (target == null) {
                    server.log("nothing to click: " + words[2]);
                } else {
                    call(new PlayerInteractEntityEvent(player, target));
                }
            }
            case "pick" -> {
                Inventory open = player.openedInventory;
                if (open == null) {
                    server.log(player + " has no inventory open");
                } else {
                    call(new InventoryClickEvent(player, open, open.getItem(Integer.parseInt(words[2]))));
                }
            }
            case "status" -> {
                server.log(player + ": " + player.getGameMode() + " flight=" + player.getAllowFlight()
                        + " invulnerable=" + player.isInvulnerable() + " health=" + player.getHealth() + "/"
                        + player.getMaxHealth() + " op=" + player.isOp() + " sneaking=" + player.isSneaking());
                server.log(player.getInventory().toString());
                server.log("open " + (player.openedInventory == null ? "none" : player.openedInventory));
            }
            default -> server.log("no such action: " + words[1]);
        }
    }

    private void command(CommandSender sender, String typed) {
        String[] words = typed.split(" ");
        PluginCommand command = server.commands.get(words[0].toLowerCase());
        if (command == null) {
            sender.sendMessage("Unknown command.");
        } else {
            command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
        }
    }

    /** Crafts from a grid given row by row, '-' for an empty cell, missing cells empty. */
    private void craft(Player player, String[] cells) {
        Material[] grid = new Material[9];
        Inventory table = new Inventory(9, "crafting");
        for (int i = 0; i < Math.min(cells.length, 9); i++) {
            if (!cells[i].equals("-")) {
                grid[i] = Material.valueOf(cells[i]);
                table.setItem(i, new ItemStack(grid[i], 1));
            }
        }
        Recipe recipe = server.recipes.stream().filter(r -> r.matches(grid)).findFirst().orElse(null);
        if (recipe == null) {
            server.log("no recipe matches; nothing crafted");
            return;
        }
        ItemStack result = recipe.getResult();
        // Unlike real crafting, no ingredients are taken from the player or used up; only the
        // result is added to the player's inventory.
        if (!call(new CraftItemEvent(player, table, result)).isCancelled() && result.getAmount() > 0) {
            player.getInventory().addItem(result);
            server.log(player + " crafted " + result);
        }
    }

    private <E extends Event> E call(E event) {
        server.getPluginManager().callEvent(event);
        return event;
    }
}
