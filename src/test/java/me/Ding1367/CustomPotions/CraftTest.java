/*
 * Crafts through the server's craft action, which fills grid slots in order with - as an empty
 * slot, and checks what lands in Alice's inventory. One case is a potion from each grid of bottle,
 * ingredient and powder. Another is command blocks from a full grid of buttons and redstone. The
 * last is a menu from the selector recipe, whose pick gives one potion. Each test starts a new
 * server with only Alice joined.
 */
package me.Ding1367.CustomPotions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import me.Ding1367.CustomPotions.methods.ItemManager;
import me.Ding1367.CustomPotions.methods.Utils;

class CraftTest {

    @TempDir
    Path plugins;
    Console console;
    Player alice;

    @BeforeEach
    void start() throws ReflectiveOperationException {
        console = new Console(plugins);
        console.type("join Alice");
        alice = console.player("Alice");
    }

    @Test
    void eachRecipeCraftsItsResult() {
        ItemManager items = Utils.getItemManager();
        // Map.ofEntries has no fixed iteration order, so each pass clears slot 0 at the end and no
        // pass depends on the one before.
        Map<String, ItemStack> potions = Map.ofEntries(Map.entry("REDSTONE_BLOCK", items.potionCreative),
                Map.entry("LEATHER", items.potionFlight), Map.entry("NETHERITE_INGOT", items.potionGod),
                Map.entry("REDSTONE", items.potionDoubleHealth), Map.entry("DIAMOND_SWORD", items.potionKill),
                Map.entry("TNT", items.potionExplosion), Map.entry("COMMAND_BLOCK", items.potionOp),
                Map.entry("DIRT", items.potionRandomItem), Map.entry("GLASS", items.potionDisappear),
                Map.entry("ROTTEN_FLESH", items.potionClone));
        for (Map.Entry<String, ItemStack> potion : potions.entrySet()) {
            console.type("Alice craft GLASS_BOTTLE - " + potion.getKey() + " - - BLAZE_POWDER");
            Inventory inventory = alice.getInventory();
            // getItemManager hands out new stacks on each read (see ManagersTest), so the check
            // uses isSimilar, and the message names the ingredient.
            assertTrue(inventory.getItem(0).isSimilar(potion.getValue()), potion.getKey());
            inventory.setItem(0, null);
        }
        console.type("Alice craft STONE_BUTTON REDSTONE STONE_BUTTON REDSTONE REDSTONE_BLOCK REDSTONE"
                + " STONE_BUTTON REDSTONE STONE_BUTTON");
        assertEquals("2 COMMAND_BLOCK", alice.getInventory().getItem(0).toString());
        assertEquals("no recipe matches; nothing crafted\n",
                console.type("Alice craft STONE_BUTTON REDSTONE STONE_BUTTON REDSTONE REDSTONE_BLOCK REDSTONE"));
    }

    @Test
    void selectorOpensTheMenuAndAPickGivesThatPotion() {
        console.type("Alice give BLAZE_POWDER 2", "Alice give REDSTONE_TORCH", "Alice give GLASS_BOTTLE 3");
        assertEquals("", console.type("Alice craft BLAZE_POWDER REDSTONE_TORCH GLASS_BOTTLE"));
        Inventory menu = alice.openedInventory;
        assertTrue(menu.toString().startsWith("Which potion?: 0=1 POTION \"\u00a7dPotion of New Heart\", 1=1 POTION"));
        // Crafting used one of each ingredient: powder went from 2 to 1, the only torch was used,
        // and bottles went from 3 to 2. Nothing has been picked yet.
        assertEquals("inventory: 0=1 BLAZE_POWDER, 2=2 GLASS_BOTTLE", alice.getInventory().toString());
        console.type("Alice pick 0");
        assertNull(alice.openedInventory);
        // The chosen potion goes to slot 1, the first empty slot, which the used torch left.
        assertTrue(alice.getInventory().getItem(1).isSimilar(Utils.getItemManager().potionNewHeart));
        console.type("Alice give BLAZE_POWDER", "Alice give REDSTONE_TORCH");
        console.type("Alice craft GLASS_BOTTLE REDSTONE_TORCH BLAZE_POWDER", "Alice pick 5");
        assertNull(alice.openedInventory);
        // The reversed order still crafted, as the used ingredients show, and pick 5 closed the
        // menu without adding a potion.
        assertEquals("inventory: 0=1 BLAZE_POWDER, 1=1 POTION \"\u00a7dPotion of New Heart\", 2=1 GLASS_BOTTLE",
                alice.getInventory().toString());
    }
}
