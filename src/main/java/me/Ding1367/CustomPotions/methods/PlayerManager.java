package me.Ding1367.CustomPotions.methods;

import org.bukkit.attribute.Attribute;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class PlayerManager {

    /**
     * Kills a player.
     *
     *
     * no return
     */
    public void killPlayer(Player plr) {
        // Bukkit accepts health only from 0 up to the current maximum and throws
        // IllegalArgumentException otherwise. 0 kills the player.
        plr.setHealth(0);
    }

    /**
     *
     * Kills an entity.
     *
     * no return
     */
    public void killEntity(Entity entity) {
        // Throws ClassCastException for entities that are not living, such as items or
        // projectiles.
        LivingEntity livingEntity = (LivingEntity) entity;
        livingEntity.setHealth(0.0);
    }

    /**
     * Sets the maximum health of a player.
     *
     * */
    public void maxHealth(Player plr, double health) {
        plr.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(health);
    }

    /**
     * Sets the maximum health of an entity.
     *
     * */
    public void maxHealth(Entity entity, double health) {
        LivingEntity livingEntity = (LivingEntity) entity;
        livingEntity.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(health);
    }

    /**
     * Gives an item to a player, the same as /give command in minecraft.
     *
     *
     * */
    public static void giveItem(Player plr, ItemStack item) {
        // Items that don't fit are dropped at the player's feet.
        for (ItemStack left : plr.getInventory().addItem(item).values()) {
            plr.getWorld().dropItem(plr.getLocation(), left);
        }
    }
}
