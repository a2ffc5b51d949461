// Stand-in for the Bukkit API (see README).
package org.bukkit.inventory;

import java.util.HashMap;
import java.util.StringJoiner;

/** Slots of stacks; a stack whose amount fell to 0 counts as empty. */
public class Inventory {

    private final ItemStack[] slots;
    private final String title;

    public Inventory(int size, String title) {
        this.slots = new ItemStack[size];
        this.title = title;
    }

    public ItemStack getItem(int slot) {
        ItemStack item = slots[slot];
        return item == null || item.getAmount() <= 0 ? null : item;
    }

    public void setItem(int slot, ItemStack item) { slots[slot] = item; }

    /** The stacks themselves, so that a change to one shows in the inventory. */
    public ItemStack[] getContents() {
        ItemStack[] contents = new ItemStack[slots.length];
        for (int i = 0; i < slots.length; i++) {
            contents[i] = getItem(i);
        }
        return contents;
    }

    /** Fills stacks of the same kind up to their size, then empty slots; returns what finds no room, by argument index. */
    public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
        HashMap<Integer, ItemStack> leftOver = new HashMap<>();
        for (int index = 0; index < items.length; index++) {
            ItemStack item = items[index];
            int left = item.getAmount();
            int max = item.getType().getMaxStackSize();
            for (int pass = 0; pass < 2; pass++) {
                for (int i = 0; i < slots.length && left > 0; i++) {
                    ItemStack held = getItem(i);
                    if (pass == 0 ? held != null && held.isSimilar(item) : held == null) {
                        if (held == null) {
                            held = slots[i] = item.clone();
                            held.setAmount(0);
                        }
                        int moved = Math.max(0, Math.min(left, max - held.getAmount()));
                        held.setAmount(held.getAmount() + moved);
                        left -= moved;
                    }
                }
            }
            if (left > 0) {
                leftOver.put(index, item.clone());
                leftOver.get(index).setAmount(left);
            }
        }
        return leftOver;
    }

    @Override
    public String toString() {
        StringJoiner text = new StringJoiner(", ", title + ": ", "");
        for (int i = 0; i < slots.length; i++) {
            if (getItem(i) != null) {
                text.add(i + "=" + slots[i]);
            }
        }
        return text.toString();
    }
}
