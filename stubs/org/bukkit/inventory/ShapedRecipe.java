// Stand-in for the Bukkit API (see README).
package org.bukkit.inventory;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;

public class ShapedRecipe implements Recipe {

    private final ItemStack result;
    private String[] rows;
    private final Map<Character, Material> ingredients = new HashMap<>();

    /**
     * The key is ignored here, while Bukkit keeps it as the recipe's key.
     */
    public ShapedRecipe(NamespacedKey key, ItemStack result) { this.result = result.clone(); }

    public ShapedRecipe shape(String... shape) {
        rows = shape;
        return this;
    }

    /**
     * There is no check here that the key appears in the shape; Bukkit throws when it does not.
     */
    public ShapedRecipe setIngredient(char key, Material ingredient) {
        ingredients.put(key, ingredient);
        return this;
    }

    @Override
    public ItemStack getResult() { return result.clone(); }

    /** The shape at any place in the grid that it fits, every other cell empty. */
    @Override
    public boolean matches(Material[] grid) {
        for (int top = 0; top + rows.length <= 3; top++) {
            for (int left = 0; left + rows[0].length() <= 3; left++) {
                boolean same = true;
                for (int cell = 0; cell < 9 && same; cell++) {
                    int row = cell / 3 - top;
                    int column = cell % 3 - left;
                    boolean inside = row >= 0 && row < rows.length && column >= 0 && column < rows[row].length();
                    same = grid[cell] == (inside ? ingredients.get(rows[row].charAt(column)) : null);
                }
                if (same) {
                    return true;
                }
            }
        }
        return false;
    }
}
