/*
 * Builds the plugin's custom potion items and a selector item each time an ItemManager is
 * constructed, then hands the potions out to players. Each potion is a single vanilla potion stack
 * with a hidden one-tick custom effect, a tint, a colored display name and gray lore. The lore
 * only describes behavior and durations, and none of it is applied here. The field initializers
 * call the private builders during construction. givePotion maps a Potion value to one of those
 * stacks and passes it to PlayerManager.giveItem, which drops at the player's location whatever
 * does not fit in the inventory.
 */
package me.Ding1367.CustomPotions.methods;

import java.util.ArrayList;
import java.util.List;

import me.Ding1367.CustomPotions.Potion;

import org.bukkit.ChatColor;
import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.PotionMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * Holds prebuilt stacks. Utils.getItemManager constructs a new instance on every call, so all
 * thirteen stacks are rebuilt each time it is used.
 */
public class ItemManager {

    /**
     * Initializers run in declaration order when an ItemManager is constructed. Each builder works
     * only on its own local stack, so reordering these fields changes nothing. givePotion passes
     * this same field object for every call.
     */
    public ItemStack potionCreative = createPotionCreative();
    public ItemStack potionFlight = createPotionFlight();
    public ItemStack potionGod = createPotionGod();
    public ItemStack potionDoubleHealth = createPotionDoubleHealth();
    public ItemStack potionNewHeart = createPotionNewHeart();
    public ItemStack potionExplosion = createPotionExplosive();
    public ItemStack potionKill = createPotionKill();
    public ItemStack potionOp = createPotionOperator();
    public ItemStack potionRandomItem = createPotionRandomItem();
    public ItemStack potionDisappear = createPotionDisappearance();
    public ItemStack potionClone = createPotionClone();
    public ItemStack potionRandomHealth = createPotionRandomHealth();
    public ItemStack potionSelectorItem = itemSelector();

    /**
     * Picks the stack by testing pot with equals against each of the twelve Potion constants, top
     * to bottom, and the first match is given. A value that matches none of them gives nothing and
     * raises no error. A null pot throws NullPointerException on the first equals call. The
     * selector item is never given through here.
     */
    public void givePotion(Player plr, Potion pot) {
        // A new potion needs a field, a builder and another branch in this chain. Without the
        // branch, givePotion does nothing for it.
        if(pot.equals(Potion.CREATIVE)) {
            PlayerManager.giveItem(plr, potionCreative);
        } else { if(pot.equals(Potion.FLIGHT)) {
            PlayerManager.giveItem(plr, potionFlight);
        } else { if(pot.equals(Potion.INVINCIBILITY)) {
            PlayerManager.giveItem(plr, potionGod);
        } else { if(pot.equals(Potion.DOUBLE_HEALTH)) {
            PlayerManager.giveItem(plr, potionDoubleHealth);
        } else { if(pot.equals(Potion.NEW_HEART)) {
            PlayerManager.giveItem(plr, potionNewHeart);
        } else { if(pot.equals(Potion.EXPLOSION)) {
            PlayerManager.giveItem(plr, potionExplosion);
        } else { if(pot.equals(Potion.KILL)) {
            PlayerManager.giveItem(plr, potionKill);
        } else { if(pot.equals(Potion.OPERATOR)) {
            PlayerManager.giveItem(plr, potionOp);
        } else { if(pot.equals(Potion.RANDOM_ITEM)) {
            PlayerManager.giveItem(plr, potionRandomItem);
        } else { if(pot.equals(Potion.DISAPPEARANCE)) {
            PlayerManager.giveItem(plr, potionDisappear);
        } else { if(pot.equals(Potion.CLONE)) {
            PlayerManager.giveItem(plr, potionClone);
        } else { if(pot.equals(Potion.RANDOM_HEALTH)) {
            PlayerManager.giveItem(plr, potionRandomHealth);
        }
        }}}}}}}}}}}
    }

    /**
     * Every potion builder below follows this template. Create a one-item POTION stack, cast its
     * meta to PotionMeta (potion items carry that meta type), add the effect and hide it, set
     * color, name and lore, then write the meta back.
     */
    private ItemStack createPotionCreative() {
        ItemStack item = new ItemStack(Material.POTION, 1);
        // getItemMeta hands back a working copy. Without the setItemMeta call at the end, none of
        // the edits below would appear on the stack.
        PotionMeta meta = (PotionMeta) item.getItemMeta();
        // Duration is counted in ticks, so duration 1 with amplifier 1 (level II) gives Mining
        // Fatigue for a single tick after drinking. Passing false means an existing effect of the
        // same type on the meta would be kept rather than replaced.
        meta.addCustomEffect(new PotionEffect(PotionEffectType.SLOW_DIGGING, 1, 1), false);
        // Hides the effect line from the tooltip, so only the custom name and lore describe the
        // potion.
        meta.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
        meta.setColor(Color.ORANGE);
        meta.setDisplayName(ChatColor.GOLD + "Potion of Creative");
        List<String> lore = new ArrayList<String>();
        lore.add(ChatColor.GRAY + "Drink Action: Sets your gamemode to creative");
        // The duration text is display only; nothing in this class times or enforces it.
        lore.add(ChatColor.GRAY + "Duration: (0:05)");
        meta.setLore(lore);
        item.setItemMeta(meta);
        return item;
    }

    private ItemStack createPotionFlight() {
        ItemStack item = new ItemStack(Material.POTION, 1);
        PotionMeta meta = (PotionMeta) item.getItemMeta();
        meta.addCustomEffect(new PotionEffect(PotionEffectType.SLOW_DIGGING, 1, 1), false);
        meta.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
        meta.setColor(Color.AQUA);
        meta.setDisplayName(ChatColor.AQUA + "Potion of Flight");
        List<String> lore = new ArrayList<String>();
        lore.add(ChatColor.GRAY + "Drink Action: Allows you to fly");
        lore.add(ChatColor.GRAY + "Duration: (0:08)");
        meta.setLore(lore);
        item.setItemMeta(meta);
        return item;
    }

    private ItemStack createPotionGod() {
        ItemStack item = new ItemStack(Material.POTION, 1);
        PotionMeta meta = (PotionMeta) item.getItemMeta();
        meta.addCustomEffect(new PotionEffect(PotionEffectType.SLOW_DIGGING, 1, 1), false);
        meta.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
        meta.setColor(Color.GREEN);
        meta.setDisplayName(ChatColor.GREEN + "Potion of Invinciblity");
        List<String> lore = new ArrayList<>();
        lore.add(ChatColor.GRAY + "Drink Action: Allows you to take no damage");
        lore.add(ChatColor.GRAY + "Duration: (0:12)");
        meta.setLore(lore);
        item.setItemMeta(meta);
        return item;
    }

    private ItemStack createPotionDoubleHealth() {
        ItemStack item = new ItemStack(Material.POTION, 1);
        PotionMeta meta = (PotionMeta) item.getItemMeta();
        meta.addCustomEffect(new PotionEffect(PotionEffectType.SLOW_DIGGING, 1, 1), false);
        meta.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
        // RED is also the tint of the Random Health potion, so those two bottles differ only in
        // name and lore.
        meta.setColor(Color.RED);
        meta.setDisplayName(ChatColor.RED + "Potion of Double Health");
        List<String> lore = new ArrayList<String>();
        lore.add(ChatColor.GRAY + "Drink Action: Doubles your health");
        lore.add(ChatColor.GRAY + "Duration: (0:30)");
        meta.setLore(lore);
        item.setItemMeta(meta);
        return item;
    }

    private ItemStack createPotionNewHeart() {
        ItemStack item = new ItemStack(Material.POTION, 1);
        PotionMeta meta = (PotionMeta) item.getItemMeta();
        meta.addCustomEffect(new PotionEffect(PotionEffectType.SLOW_DIGGING, 1, 1), false);
        meta.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
        meta.setColor(Color.PURPLE);
        meta.setDisplayName(ChatColor.LIGHT_PURPLE + "Potion of New Heart");
        List<String> lore = new ArrayList<>();
        lore.add(ChatColor.GRAY + "Drink Action: Gives you a new heart");
        lore.add(ChatColor.GRAY + "Duration: null (Unremovable)");
        meta.setLore(lore);
        item.setItemMeta(meta);
        return item;
    }

    private ItemStack createPotionExplosive() {
        ItemStack item = new ItemStack(Material.POTION, 1);
        PotionMeta meta = (PotionMeta) item.getItemMeta();
        meta.addCustomEffect(new PotionEffect(PotionEffectType.SLOW_DIGGING, 1, 1), false);
        meta.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
        // Same RGB tint as the operator potion, so those two bottles look alike apart from name
        // and lore.
        meta.setColor(Color.fromRGB(128, 0, 128));
        meta.setDisplayName(ChatColor.LIGHT_PURPLE + "Potion of Explosion");
        List<String> lore = new ArrayList<>();
        lore.add(ChatColor.GRAY + "Drink Action: Gives you explosive mining.");
        lore.add(ChatColor.GRAY + "Duration: (1:00)");
        meta.setLore(lore);
        item.setItemMeta(meta);
        return item;
    }

    private ItemStack createPotionKill() {
        ItemStack item = new ItemStack(Material.POTION, 1);
        PotionMeta meta = (PotionMeta) item.getItemMeta();
        meta.addCustomEffect(new PotionEffect(PotionEffectType.SLOW_DIGGING, 1, 1), false);
        meta.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
        // fromRGB takes red, green and blue, each in 0–255. A value outside that range throws
        // IllegalArgumentException.
        meta.setColor(Color.fromRGB(127, 0, 0));
        meta.setDisplayName(ChatColor.YELLOW + "Potion of Death");
        List<String> lore = new ArrayList<>();
        lore.add(ChatColor.GRAY + "Drink Action: Kills a player's name you type in chat");
        lore.add(ChatColor.GRAY + "Duration: (1:00)");
        meta.setLore(lore);
        item.setItemMeta(meta);
        return item;
    }

    private ItemStack createPotionOperator() {
        ItemStack item = new ItemStack(Material.POTION, 1);
        PotionMeta meta = (PotionMeta) item.getItemMeta();
        meta.addCustomEffect(new PotionEffect(PotionEffectType.SLOW_DIGGING, 1, 1), false);
        meta.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
        meta.setColor(Color.fromRGB(128, 0, 128));
        meta.setDisplayName(ChatColor.DARK_PURPLE + "Potion of Operator");
        List<String> lore = new ArrayList<>();
        lore.add(ChatColor.GRAY + "Drink Action: Gives you op.");
        lore.add(ChatColor.GRAY + "Duration: (30:00)");
        meta.setLore(lore);
        item.setItemMeta(meta);
        return item;
    }

    private ItemStack createPotionRandomItem() {
        ItemStack item = new ItemStack(Material.POTION, 1);
        PotionMeta meta = (PotionMeta) item.getItemMeta();
        meta.addCustomEffect(new PotionEffect(PotionEffectType.SLOW_DIGGING, 1, 1), false);
        meta.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
        meta.setColor(Color.BLUE);
        meta.setDisplayName(ChatColor.BLUE + "Potion of Random Item");
        List<String> lore = new ArrayList<>();
        lore.add(ChatColor.GRAY + "Drink Action: Gives you a random item.");
        lore.add(ChatColor.GRAY + "Duration: (Instant)");
        meta.setLore(lore);
        item.setItemMeta(meta);
        return item;
    }

    private ItemStack createPotionDisappearance() {
        ItemStack item = new ItemStack(Material.POTION, 1);
        PotionMeta meta = (PotionMeta) item.getItemMeta();
        meta.addCustomEffect(new PotionEffect(PotionEffectType.SLOW_DIGGING, 1, 1), false);
        meta.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
        meta.setColor(Color.BLACK);
        meta.setDisplayName(ChatColor.DARK_GRAY + "Potion of Disappearance");
        List<String> lore = new ArrayList<>();
        // Longer descriptions are split across separate list entries because each entry renders as
        // its own tooltip line. The gray prefix is repeated so every line keeps the color.
        lore.add(ChatColor.GRAY + "Drink Action: Right clicking any entity or");
        lore.add(ChatColor.GRAY + "player while sneaking makes then vanish.");
        lore.add(ChatColor.GRAY + "Duration: (2:30)");
        meta.setLore(lore);
        item.setItemMeta(meta);
        return item;
    }

    private ItemStack createPotionClone() {
        ItemStack item = new ItemStack(Material.POTION, 1);
        PotionMeta meta = (PotionMeta) item.getItemMeta();
        meta.addCustomEffect(new PotionEffect(PotionEffectType.SLOW_DIGGING, 1, 1), false);
        meta.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
        meta.setColor(Color.LIME);
        meta.setDisplayName(ChatColor.GREEN + "Potion of Cloning");
        List<String> lore = new ArrayList<>();
        lore.add(ChatColor.GRAY + "Drink Action: Right clicking any entity except");
        lore.add(ChatColor.GRAY + "players while sneaking will clone the entity.");
        lore.add(ChatColor.GRAY + "Duration: (2:00)");
        meta.setLore(lore);
        item.setItemMeta(meta);
        return item;
    }

    private ItemStack createPotionRandomHealth() {
        ItemStack item = new ItemStack(Material.POTION, 1);
        PotionMeta meta = (PotionMeta) item.getItemMeta();
        meta.addCustomEffect(new PotionEffect(PotionEffectType.SLOW_DIGGING, 1, 1), false);
        meta.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
        meta.setColor(Color.RED);
        meta.setDisplayName(ChatColor.RED + "Potion of Random Health");
        List<String> lore = new ArrayList<>();
        lore.add(ChatColor.GRAY + "Drink Action: Randomizes the amount of");
        lore.add(ChatColor.GRAY + "normal or max health you have in a");
        lore.add(ChatColor.GRAY + "number between 1 and 50.");
        lore.add(ChatColor.GRAY + "Duration: (Instant)");
        meta.setLore(lore);
        item.setItemMeta(meta);
        return item;
    }

    /**
     * Builds a diamond labeled as the potion selector. It uses plain ItemMeta because a diamond
     * has no potion meta, so it gets no effect, flag or tint. It is reachable only through the
     * potionSelectorItem field, not through givePotion.
     */
    private ItemStack itemSelector() {
        ItemStack item = new ItemStack(Material.DIAMOND, 1);
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(ChatColor.RED + "Potion Selector");
        List<String> lore = new ArrayList<>();
        // Only describes the click behavior; nothing in this class reacts to clicks.
        lore.add(ChatColor.GRAY + "Click on me to craft one of the potions.");
        meta.setLore(lore);
        item.setItemMeta(meta);
        return item;
    }
}
