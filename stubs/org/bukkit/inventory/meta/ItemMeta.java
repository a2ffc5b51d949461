// Stand-in for the Bukkit API (see README).
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

import org.bukkit.inventory.ItemFlag;

/**
 * A plain class here, where Bukkit's ItemMeta is an interface whose instances come from the
 * server.
 */
public class ItemMeta implements Cloneable {

    private String displayName;
    private List<String> lore;
    private Set<ItemFlag> flags = EnumSet.noneOf(ItemFlag.class);

    public void setDisplayName(String name) { displayName = name; }

    public void setLore(List<String> lines) { lore = lines == null ? null : new ArrayList<>(lines); }

    public void addItemFlags(ItemFlag... added) { flags.addAll(Arrays.asList(added)); }

    /** What two metas must share to be equal. */
    protected List<Object> parts() { return Arrays.asList(getClass(), displayName, lore, flags); }

    @Override
    public boolean equals(Object other) { return other instanceof ItemMeta meta && parts().equals(meta.parts()); }

    @Override
    public int hashCode() { return parts().hashCode(); }

    @Override
    public ItemMeta clone() {
        try {
            ItemMeta copy = (ItemMeta) super.clone();
            copy.flags = EnumSet.copyOf(flags);
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public String toString() { return "\"" + displayName + "\""; }
}
