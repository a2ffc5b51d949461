// Stand-in for the Bukkit API (see README).
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

/** Taking a result out of the crafting grid; the current item is that result. */
public class CraftItemEvent extends InventoryClickEvent {

    public CraftItemEvent(HumanEntity who, Inventory grid, ItemStack result) { super(who, grid, result); }
}
