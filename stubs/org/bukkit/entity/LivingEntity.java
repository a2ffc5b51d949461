// Stand-in for the Bukkit API (see README).
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.attribute.Attribute;
import org.bukkit.attribute.AttributeInstance;

public class LivingEntity extends Entity {

    private double health = 20;
    /** The one attribute the plug-in reads; a lower maximum lowers the health with it. */
    private final AttributeInstance maxHealth = new AttributeInstance(20, () -> health = Math.min(health, getMaxHealth()));

    public LivingEntity(World world, EntityType type, Location location, int id) {
        super(world, type, location, id);
    }

    public double getHealth() { return health; }

    /** Health 0 kills; outside 0 to the maximum it throws, as the plug-in's comments say. */
    public void setHealth(double value) {
        if (value < 0 || value > getMaxHealth()) {
            throw new IllegalArgumentException("Health must be between 0 and " + getMaxHealth() + ", not " + value);
        }
        health = value;
        if (value == 0) {
            getWorld().entities.remove(this);
            Bukkit.getServer().log(this + " died");
        }
    }

    public double getMaxHealth() { return maxHealth.getBaseValue(); }

    public void setMaxHealth(double value) { maxHealth.setBaseValue(value); }

    public AttributeInstance getAttribute(Attribute attribute) { return maxHealth; }
}
