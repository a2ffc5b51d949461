// Stand-in for the Bukkit API (see README).
package org.bukkit;

public enum Material {
    AIR, BLAZE_POWDER, COMMAND_BLOCK, DIAMOND, DIAMOND_SWORD, DIRT, GLASS, GLASS_BOTTLE, LEATHER,
    NETHERITE_INGOT, POTION, REDSTONE, REDSTONE_BLOCK, REDSTONE_TORCH, ROTTEN_FLESH, STONE_BUTTON, TNT, WATER;

    /** Potions and swords do not stack; the rest stack to 64. */
    public int getMaxStackSize() { return this == POTION || this == DIAMOND_SWORD ? 1 : 64; }

    public boolean isAir() { return this == AIR; }

    /** Water is a block only; it has no item form. */
    public boolean isItem() { return this != WATER; }
}
