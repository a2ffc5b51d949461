/*
 * Starts a new server in a temporary plugins folder before each test, joins Alice and Bob, and
 * checks the plugin's commands by the exact lines they print. A typed line led by a player's name
 * runs as that player, and one without a name runs from the console. Each type call returns only
 * what its own lines printed.
 */
package me.Ding1367.CustomPotions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Bukkit;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import me.Ding1367.CustomPotions.methods.Utils;

class CommandsTest {

    /**
     * JUnit gives each test a new empty folder, so no test reads another's config.yml.
     */
    @TempDir
    Path plugins;
    Console console;

    @BeforeEach
    void start() throws ReflectiveOperationException {
        console = new Console(plugins);
        console.type("join Alice", "join Bob");
    }

    @Test
    void enablingSavesTheConfigAndAddsTheRecipes() throws Exception {
        assertTrue(Files.readString(plugins.resolve("CustomPotions/config.yml")).contains("players:"));
        // Bukkit.addRecipe appends to the server's list, so this counts every recipe the plugin
        // added while enabling.
        assertEquals(12, Bukkit.getServer().recipes.size());
    }

    @Test
    void potiongiveGivesTheNamedPotionOrSaysWhy() {
        assertEquals("[Alice] Here's the potion! If you don't see it, check your inventory!\n",
                console.type("Alice /potiongive fLiGhT"));
        assertTrue(console.player("Alice").getInventory().getItem(0).isSimilar(Utils.getItemManager().potionFlight));
        assertEquals("[Alice] Unknown potion.\n", console.type("Alice /potiongive nonsense"));
        String invalid = "[Alice] \u00a7cInvalid usage of the /potiongive command.\n";
        // No argument and two arguments both get the same red usage line, and type joins the two
        // replies.
        assertEquals(invalid + invalid, console.type("Alice /potiongive", "Alice /potiongive flight kill"));
        assertEquals("", console.type("/potiongive flight"));
        assertNull(console.player("Alice").getInventory().getItem(1));
    }

    @Test
    void tabListsThePotionsThenThePlayers() {
        assertEquals("completions: CREATIVE FLIGHT INVINCIBILITY DOUBLE_HEALTH NEW_HEART EXPLOSION KILL OPERATOR"
                + " RANDOM_ITEM DISAPPEARANCE CLONE RANDOM_HEALTH\n", console.type("Alice tab /potiongive "));
        // The second argument completes to the online players, in the order they joined.
        assertEquals("completions: Alice Bob\n", console.type("Alice tab /potiongive kill "));
    }

    @Test
    void getversionAnswersPlayerAndConsole() {
        assertEquals("[Alice] You are currently running: CustomPotions v0.0.3\n"
                + "[console] You are currently running: CustomPotions v0.0.3\n",
                console.type("Alice /getversion", "/getversion"));
    }
}
