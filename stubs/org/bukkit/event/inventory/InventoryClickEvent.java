// Stand-in for the Bukkit API (see README).
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

/**
 * Unlike Bukkit's, this stub has no slot, click type, action or setCurrentItem.
 */
public class InventoryClickEvent extends Event {

    private final HumanEntity who;
    private final Inventory clicked;
    private final ItemStack current;

    public InventoryClickEvent(HumanEntity who, Inventory clicked, ItemStack current) {
        this.who = who;
        this.clicked = clicked;
        this.current = current;
    }

    public HumanEntity getWhoClicked() { return who; }

    public Inventory getClickedInventory() { return clicked; }

    public ItemStack getCurrentItem() { return current; }
}
