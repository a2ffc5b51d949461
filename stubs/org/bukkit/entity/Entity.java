// Stand-in for the Bukkit API (see README).
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;

/**
 * A class here; in Bukkit, Entity is an interface.
 */
public class Entity {

    private final World world;
    private final EntityType type;
    private final Location location;
    private final int id;
    private String customName;
    private boolean invulnerable;
    private boolean silent;

    public Entity(World world, EntityType type, Location location, int id) {
        this.world = world;
        this.type = type;
        this.location = location;
        this.id = id;
    }

    /**
     * Every player gets id 0 here, unlike Bukkit.
     */
    public int getEntityId() { return id; }

    public EntityType getType() { return type; }

    public World getWorld() { return world; }

    public Location getLocation() { return location; }

    public String getCustomName() { return customName; }

    public void setCustomName(String name) { customName = name; }

    public boolean isInvulnerable() { return invulnerable; }

    public void setInvulnerable(boolean flag) { invulnerable = flag; }

    public boolean isSilent() { return silent; }

    public void setSilent(boolean flag) { silent = flag; }

    public void remove() {
        world.entities.remove(this);
        Bukkit.getServer().log("removed " + this);
    }

    @Override
    public String toString() { return "#" + id + " " + type; }
}
