/*
 * Holds one nine-slot menu shared by every player and created at class load; setItem takes 1-based
 * slots, so slot 1 is index 0.
 */
package me.Ding1367.CustomPotions.methods;

import org.bukkit.Bukkit;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryManager {

    public static Inventory inv = Bukkit.createInventory(null, 9, "Which potion?"); //hardcoded

    public static Inventory getInv(){
        return inv;
    }

    public static void setItem(int slot,ItemStack item){
        getInv().setItem(slot -1, item);
    }

}
