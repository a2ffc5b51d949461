// Stand-in for the Bukkit API (see README).
package org.bukkit.attribute;

public enum Attribute { GENERIC_MAX_HEALTH }
