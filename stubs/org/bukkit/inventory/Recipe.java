// Stand-in for the Bukkit API (see README).
package org.bukkit.inventory;

import org.bukkit.Material;

public interface Recipe {

    ItemStack getResult();

    /** Stand-in: whether a 3x3 crafting grid, row by row with null for an empty cell, makes this. */
    boolean matches(Material[] grid);
}
