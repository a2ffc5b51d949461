// Stand-in for the Bukkit API (see README).
package org.bukkit.attribute;

public class AttributeInstance {

    private double baseValue;
    private final Runnable onChange;

    /** Stand-in: onChange runs after each new base value, so the owner can follow it. */
    public AttributeInstance(double baseValue, Runnable onChange) {
        this.baseValue = baseValue;
        this.onChange = onChange;
    }

    public double getBaseValue() { return baseValue; }

    public void setBaseValue(double value) {
        baseValue = value;
        onChange.run();
    }
}
