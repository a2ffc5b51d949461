/*
 * Has Alice drink each potion through the server's drink action, then advances time with wait and
 * checks her state, the world and the printed lines. The drink helper gives the potion by command,
 * finds its slot and returns only what drinking printed. wait counts scheduler ticks, 20 to a
 * second as in Minecraft, so wait 600 is thirty seconds.
 */
package me.Ding1367.CustomPotions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DrinkTest {

    @TempDir
    Path plugins;
    Console console;
    Player alice;
    World world;

    @BeforeEach
    void start() throws ReflectiveOperationException {
        console = new Console(plugins);
        console.type("join Alice", "join Bob");
        alice = console.player("Alice");
        world = Bukkit.getServer().world;
    }

    /** Gives Alice the potion and has her drink it; returns what that printed. */
    String drink(String potion) {
        console.type("Alice /potiongive " + potion);
        int slot = 0;
        // getItem gives null for an empty slot, so the scan needs every slot before the potion to
        // be filled. Slot 0 is filled by the bottle left from an earlier drink.
        while (alice.getInventory().getItem(slot).getType() != Material.POTION) {
            slot++;
        }
        return console.type("Alice drink " + slot);
    }

    @Test
    void creativeFlightAndInvincibilityEndByThemselves() {
        drink("creative");
        assertEquals(GameMode.CREATIVE, alice.getGameMode());
        assertEquals(Material.GLASS_BOTTLE, alice.getInventory().getItem(0).getType());
        // Creative lasts exactly 100 ticks: it is still on after 99 and back to survival after one
        // more.
        console.type("wait 99");
        assertEquals(GameMode.CREATIVE, alice.getGameMode());
        console.type("wait 1");
        assertEquals(GameMode.SURVIVAL, alice.getGameMode());
        assertEquals("[Alice] You may now fly :)\n", drink("flight"));
        drink("invincibility");
        assertTrue(alice.getAllowFlight() && alice.isInvulnerable());
        // Flight ends 160 ticks after drinking and invincibility 80 ticks later, 240 in all, since
        // both were drunk at the same tick.
        assertEquals("[Alice] You may no longer fly :(\n", console.type("wait 160"));
        assertEquals("[Alice] You may take damage :(\n", console.type("wait 80"));
        assertFalse(alice.getAllowFlight() || alice.isInvulnerable());
    }

    @Test
    void doubleHealthIsHalvedAfterThirtySecondsAndNewHeartAddsOne() {
        drink("double_health");
        assertEquals(40, alice.getMaxHealth());
        assertEquals(40, alice.getHealth());
        console.type("wait 600");
        // Health falls back to 20, then new_heart raises the maximum from 20 to 22 without
        // healing.
        assertEquals(20, alice.getHealth());
        drink("new_heart");
        assertEquals(22, alice.getMaxHealth());
        assertEquals(20, alice.getHealth());
        alice.setMaxHealth(8);
        // Lowering the maximum to 8 pulls health down to 8 too, so the doubled potion gives 16.
        drink("double_health");
        assertEquals(16, alice.getHealth());
    }

    @Test
    void explosionMakesBreakingExplodeForAMinute() throws Exception {
        assertEquals("", console.type("Alice break"));
        drink("explosion");
        assertTrue(Files.readString(plugins.resolve("CustomPotions/config.yml")).contains("explosiveMining: true"));
        // The blast is at Alice's position with power 5, and after 1200 ticks, one minute,
        // breaking is quiet again.
        assertEquals("explosion at 0.0 63.0 0.0 power 5.0\n", console.type("Alice break"));
        assertEquals("[Alice] You may no longer have explosive mining.\n", console.type("wait 1200"));
        assertEquals("", console.type("Alice break"));
    }

    @Test
    void deathKillsTheNextPlayerNamedInChat() {
        drink("kill");
        // The first chat line naming Bob kills him instead of being shown. The effect is then
        // spent, and the same line is ordinary chat.
        assertEquals("Bob died\n", console.type("Alice chat Bob"));
        assertEquals("<Alice> Bob\n", console.type("Alice chat Bob"));
    }

    @Test
    void operatorLastsHalfAnHourAndRefusesAnOp() {
        drink("operator");
        assertTrue(alice.isOp());
        // A second operator potion while op only prints this error. Op lasts 36000 ticks, thirty
        // minutes.
        assertEquals("[Alice] Error: Player is op and the potion deops the player after 30 minutes.\n", drink("operator"));
        console.type("wait 36000");
        assertFalse(alice.isOp());
    }

    @Test
    void randomItemDropsARandomStackOfAnItem() {
        // The backreferences make Alice's message repeat the amount and item type of the stack the
        // world logged as dropped.
        Pattern told = Pattern.compile("dropped (\\d+) (\\w+) at .*\\n\\[Alice] \\1 \\2\\n");
        for (int i = 0; i < 100; i++) {
            console.type("join Alice");
            alice = console.player("Alice");
            String printed = drink("random_item");
            assertTrue(told.matcher(printed).matches(), printed);
        }
        assertTrue(world.items.stream().allMatch(item -> item.getAmount() >= 1 && item.getAmount() <= 64));
    }

    @Test
    void disappearanceRemovesEntitiesAndKicksPlayersWhileSneaking() {
        console.type("spawn ZOMBIE");
        drink("disappearance");
        assertEquals("", console.type("Alice click 1"));
        console.type("Alice sneak");
        // While sneaking, a click on the zombie, entity #1, removes it after a power 0 explosion;
        // without sneaking the same click did nothing.
        assertTrue(console.type("Alice click 1").endsWith("power 0.0\nremoved #1 ZOMBIE\n[Alice] Bing! Bam! Alakazam!\n"));
        assertTrue(console.type("Alice click Bob").contains("Bob was kicked: Bing! Bam! Alakazam'd!\n"));
        assertNull(console.player("Bob"));
        assertTrue(console.type("wait 3000").contains("No more vanishing."));
    }

    @Test
    void cloningCopiesNonPlayersWhileSneaking() {
        console.type("spawn COW Daisy");
        world.entities.get(0).setInvulnerable(true);
        drink("clone");
        // Only the sneaking click on the cow copies. The click without sneaking and the click on
        // Bob, a player, add nothing, which leaves two entities.
        console.type("Alice click 1", "Alice sneak", "Alice click Bob", "Alice click 1");
        assertEquals(2, world.entities.size());
        assertEquals("Daisy", world.entities.get(1).getCustomName());
        // The copy keeps the custom name and the invulnerability set on the original.
        assertTrue(world.entities.get(1).isInvulnerable());
        assertTrue(console.type("wait 2400").contains("No more cloning."));
    }

    @Test
    void randomHealthSetsHealthUpToTheMaximumOrMaxHealthToTheRoll() {
        Pattern told = Pattern.compile("rolled on: (\\d+) \\((\\w+) Health\\)\\n.*: (\\d+)\\n");
        Set<String> branches = new HashSet<>();
        for (int i = 0; i < 200; i++) {
            console.type("join Alice");
            alice = console.player("Alice");
            String printed = drink("random_health");
            Matcher roll = told.matcher(printed);
            assertTrue(roll.find(), printed);
            int dice = Integer.parseInt(roll.group(1));
            int amount = Integer.parseInt(roll.group(3));
            boolean normal = roll.group(2).equals("Normal");
            assertTrue(dice < 100 && amount >= 1 && amount <= (normal ? 20 : 50));
            // Rolls up to 50 are Normal and set health to 1 to 20. Rolls from 51 to 99 are Max and
            // set the maximum to 1 to 50.
            assertEquals(dice <= 50, normal);
            assertEquals(amount, normal ? alice.getHealth() : alice.getMaxHealth());
            branches.add(roll.group(2));
        }
        assertEquals(Set.of("Normal", "Max"), branches);
    }
}
