package me.Ding1367.CustomPotions.methods;

import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;

public class Events2 implements Listener{

    @EventHandler(priority = EventPriority.HIGH)
    public void invClick(InventoryClickEvent event){
        if(event.getClickedInventory() == InventoryManager.getInv()) {
            event.setCancelled(true);
            ItemStack clicked = event.getCurrentItem();
            if(clicked != null) {
                event.getWhoClicked().getInventory().addItem(clicked);
            }
            event.getWhoClicked().closeInventory();
        }
    }
}
