// Stand-in for the Bukkit API (see README).
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.inventory.ItemStack;

public class World {

    /** The entities spawned in the world, players aside, and the items dropped in it. */
    public final List<Entity> entities = new ArrayList<>();
    public final List<ItemStack> items = new ArrayList<>();
    private int nextId = 1;

    /**
     * This only logs; Bukkit's explosion damages blocks and entities.
     */
    public void createExplosion(Location location, float power) {
        Bukkit.getServer().log("explosion at " + location + " power " + power);
    }

    public void dropItem(Location location, ItemStack item) {
        if (item.getType().isAir() || !item.getType().isItem()) {
            throw new IllegalArgumentException("Cannot drop " + item.getType());
        }
        items.add(item);
        Bukkit.getServer().log("dropped " + item + " at " + location);
    }

    public Entity spawnEntity(Location location, EntityType type) {
        // Every type spawns as a LivingEntity here.
        Entity entity = new LivingEntity(this, type, location, nextId++);
        entities.add(entity);
        Bukkit.getServer().log("spawned " + entity);
        return entity;
    }
}
