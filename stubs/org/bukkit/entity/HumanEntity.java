// Stand-in for the Bukkit API (see README).
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class HumanEntity extends LivingEntity {

    private final Inventory inventory = new Inventory(36, "inventory");
    private GameMode gameMode = GameMode.SURVIVAL;
    /** Stand-in: set by the server, the inventory shown and the stack being drunk. */
    public Inventory openedInventory;
    public ItemStack itemInUse;

    public HumanEntity(World world, Location location) {
        super(world, EntityType.PLAYER, location, 0);
    }

    public Inventory getInventory() { return inventory; }

    public void openInventory(Inventory shown) { openedInventory = shown; }

    public void closeInventory() { openedInventory = null; }

    public GameMode getGameMode() { return gameMode; }

    public void setGameMode(GameMode mode) { gameMode = mode; }

    public ItemStack getItemInUse() { return itemInUse; }
}
