// Stand-in for the Bukkit API (see README).
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;

public class ShapelessRecipe implements Recipe {

    private final ItemStack result;
    private final List<Material> ingredients = new ArrayList<>();

    /**
     * Ignores the key, which Bukkit keeps.
     */
    public ShapelessRecipe(NamespacedKey key, ItemStack result) { this.result = result.clone(); }

    /**
     * There is no limit here; Bukkit throws past nine ingredients.
     */
    public ShapelessRecipe addIngredient(Material ingredient) {
        ingredients.add(ingredient);
        return this;
    }

    @Override
    public ItemStack getResult() { return result.clone(); }

    /** The same ingredients in any cells. */
    @Override
    public boolean matches(Material[] grid) {
        List<Material> given = new ArrayList<>(Arrays.stream(grid).filter(Objects::nonNull).toList());
        List<Material> wanted = new ArrayList<>(ingredients);
        Collections.sort(given);
        Collections.sort(wanted);
        return given.equals(wanted);
    }
}
