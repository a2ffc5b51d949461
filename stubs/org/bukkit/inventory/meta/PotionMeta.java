// Stand-in for the Bukkit API (see README).
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Color;
import org.bukkit.potion.PotionEffect;

/**
 * An ordinary class here, unlike Bukkit's interface, and with no base potion type.
 */
public class PotionMeta extends ItemMeta {

    private List<PotionEffect> effects = new ArrayList<>();
    private Color color;

    /** Adds the effect; one of the same type stays unless overwrite is true. */
    public boolean addCustomEffect(PotionEffect effect, boolean overwrite) {
        for (int i = 0; i < effects.size(); i++) {
            if (effects.get(i).type() == effect.type()) {
                if (overwrite) {
                    effects.set(i, effect);
                }
                return overwrite;
            }
        }
        return effects.add(effect);
    }

    public void setColor(Color newColor) { color = newColor; }

    @Override
    protected List<Object> parts() {
        List<Object> parts = new ArrayList<>(super.parts());
        parts.add(effects);
        parts.add(color);
        return parts;
    }

    @Override
    public PotionMeta clone() {
        PotionMeta copy = (PotionMeta) super.clone();
        copy.effects = new ArrayList<>(effects);
        return copy;
    }
}
