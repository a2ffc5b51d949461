/*
 * Calls the plugin's Utils and PlayerManager helpers directly on a server with Alice, Bob, a
 * zombie and a cow, and checks what they report or change.
 */
package me.Ding1367.CustomPotions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import me.Ding1367.CustomPotions.methods.PlayerManager;
import me.Ding1367.CustomPotions.methods.Utils;

class ManagersTest {

    @TempDir
    Path plugins;

    @Test
    void utilsAndPlayerManagerActOnPlayersAndEntities() throws ReflectiveOperationException {
        Console console = new Console(plugins);
        console.type("join Alice", "join Bob", "spawn ZOMBIE", "spawn COW");
        assertEquals("CustomPotions v0.0.3", Utils.getPluginName() + " " + Utils.getPluginVersion());
        assertEquals(2, Utils.getAmountOfPlayers());
        assertTrue(Utils.getAllPlayers().contains(console.player("Bob")));
        // Two reads give distinct objects, so potions elsewhere are compared with isSimilar.
        assertNotSame(Utils.getItemManager().potionFlight, Utils.getItemManager().potionFlight);

        PlayerManager manager = Utils.getPlayerManager();
        Player alice = console.player("Alice");
        // Players are not in the world's entity list, so index 0 is the zombie and index 1 the
        // cow.
        Entity zombie = Bukkit.getServer().world.entities.get(0);
        Entity cow = Bukkit.getServer().world.entities.get(1);
        manager.maxHealth(alice, 30);
        manager.maxHealth(cow, 8);
        assertEquals(30, alice.getMaxHealth());
        // The cow reads 8 whether its health was set or its maximum lowered, since a lower maximum
        // pulls health down with it.
        assertEquals(8, ((LivingEntity) cow).getHealth());
        PlayerManager.giveItem(alice, new ItemStack(Material.TNT, 3));
        assertEquals("3 TNT", alice.getInventory().getItem(0).toString());
        manager.killEntity(zombie);
        manager.killPlayer(console.player("Bob"));
        assertEquals(0, console.player("Bob").getHealth());
        assertEquals(0, ((LivingEntity) zombie).getHealth());
        // Health 0 removes the zombie from the world. Bob stays online with health 0, since
        // players are kept apart from world entities.
        assertEquals(List.of(cow), Bukkit.getServer().world.entities);
    }
}
