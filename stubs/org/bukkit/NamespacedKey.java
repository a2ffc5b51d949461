// Stand-in for the Bukkit API (see README).
package org.bukkit;

import java.util.Locale;

import org.bukkit.plugin.Plugin;

public final class NamespacedKey {

    private final String key;

    public NamespacedKey(Plugin plugin, String key) {
        // Bukkit rejects disallowed key characters; this stub does not check.
        this.key = (plugin.getName() + ":" + key).toLowerCase(Locale.ROOT);
    }

    @Override
    public String toString() { return key; }
}
