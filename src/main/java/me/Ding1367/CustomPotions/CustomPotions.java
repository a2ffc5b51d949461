/*
 * Plugin entry point that, on enable, writes the default config, wires the "potiongive" and
 * "getversion" commands plus a tab completer, registers the Events listener, and adds twelve
 * crafting recipes. The "potiongive" handler turns its single argument into a Potion constant and
 * passes it to the item manager from Utils. Eleven shapeless recipe factories each pair a distinct
 * namespaced key with one of the item manager's potion stacks and three ingredients, two of which
 * are always blaze powder and a glass bottle. The plugin field must be assigned before the recipes
 * are built, because every factory builds its key from it.
 */
package me.Ding1367.CustomPotions;

import java.util.ArrayList;
import java.util.List;

import me.Ding1367.CustomPotions.methods.Events;
import me.Ding1367.CustomPotions.methods.Utils;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.ShapelessRecipe;
import org.bukkit.plugin.java.JavaPlugin;

public class CustomPotions extends JavaPlugin {
	
	/**
	 * Self-reference set at the start of onEnable; it is null until then, so the recipe factories
	 * below only work after the plugin has been enabled.
	 */
	public CustomPotions plugin;

	
	@Override
	public void onEnable() {
		// Must run before the recipe calls at the end of this method, which pass this field to
		// NamespacedKey.
		plugin = this;
		
		//set up config
		saveDefaultConfig();
		this.getCommand("potiongive").setExecutor(new CommandExecutor() {
			@Override
			public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
				// Non-player senders, such as the console, get no reply; returning true still
				// marks the command as handled, so no usage text is shown.
				if(!(sender instanceof Player)) {
					return true;
				}
				
				Player player = (Player) sender;
				
				// Exactly one argument is accepted; zero, two or more arguments all fall through
				// to the red usage message.
				if (args.length == 1) {
					
					try {
						// The argument is upper-cased before Potion.valueOf, so typing "abc"
						// matches a constant named ABC; an unknown name makes valueOf throw
						// IllegalArgumentException, which is caught below.
						Utils.getItemManager().givePotion(player, Potion.valueOf(args[0].toUpperCase()));
						player.sendMessage("Here's the potion! If you don't see it, check your inventory!");
						
					} catch (IllegalArgumentException e) {
						player.sendMessage("Unknown potion.");
					}
					
				} else {
					
					player.sendMessage(ChatColor.RED + "Invalid usage of the /potiongive command.");
					
				}
				
				return true;
			}
		});
		
		//simple command to tell version and display name
		this.getCommand("getversion").setExecutor(new CommandExecutor() {
			@Override
			public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
				sender.sendMessage("You are currently running: " + Utils.getPluginName() + " " + Utils.getPluginVersion());
				return true;
			}
		});
		
		// Tab completion is supplied only for the first argument.
		this.getCommand("potiongive").setTabCompleter(new TabCompleter() {

			public List<String> onTabComplete(CommandSender sender, Command cmd, String alias, String[] args) {
				if (args.length == 1) {
					List<String> subArgs = new ArrayList<String>();

					// Every Potion constant name is offered exactly as declared, with no filtering
					// against the partial text already typed.
					for (int i = 0; i < Potion.values().length; i++) {
						subArgs.add(Potion.values()[i].toString());
					}
					
					return subArgs;
				} else {
					// Returning null lets Bukkit fall back to its default completion for later
					// arguments.
					return null;
				}
			}
			
		});
		
		//events
		getServer().getPluginManager().registerEvents(new Events(this), this);

		//recipes
		Bukkit.addRecipe(creativeRecipe());
		Bukkit.addRecipe(flightRecipe());
		Bukkit.addRecipe(godRecipe());
		Bukkit.addRecipe(doubleHealthRecipe());
		Bukkit.addRecipe(selectorRecipe());
		Bukkit.addRecipe(killRecipe());
		Bukkit.addRecipe(explosionRecipe());
		Bukkit.addRecipe(opRecipe());
		Bukkit.addRecipe(randomItemRecipe());
		Bukkit.addRecipe(disappearRecipe());
		Bukkit.addRecipe(cloneRecipe());
		Bukkit.addRecipe(commandBlock());
	}

	//recipes
	public ShapelessRecipe creativeRecipe(){
		// Each recipe needs a key that is unique within the plugin, so every factory uses its own
		// string; the key is built from the plugin field and is therefore only valid after
		// onEnable.
		NamespacedKey key = new NamespacedKey(plugin,"custompots.cp");
		ShapelessRecipe recipe = new ShapelessRecipe(key, Utils.getItemManager().potionCreative);
		
		// Shapeless, so the three ingredients may sit in any slots of the crafting grid.
		recipe.addIngredient(Material.BLAZE_POWDER);
		recipe.addIngredient(Material.REDSTONE_BLOCK);
		recipe.addIngredient(Material.GLASS_BOTTLE);
		
		return recipe;
		
	}
	
	public ShapelessRecipe flightRecipe(){
		NamespacedKey key = new NamespacedKey(plugin,"custompots.fp");
		ShapelessRecipe recipe = new ShapelessRecipe(key, Utils.getItemManager().potionFlight);
		
		recipe.addIngredient(Material.BLAZE_POWDER);
		recipe.addIngredient(Material.LEATHER);
		recipe.addIngredient(Material.GLASS_BOTTLE);
		
		return recipe;
		
	}
	
	public ShapelessRecipe godRecipe(){
		NamespacedKey key = new NamespacedKey(plugin,"custompots.ip");
		ShapelessRecipe recipe = new ShapelessRecipe(key, Utils.getItemManager().potionGod);
		
		recipe.addIngredient(Material.BLAZE_POWDER);
		recipe.addIngredient(Material.NETHERITE_INGOT);
		recipe.addIngredient(Material.GLASS_BOTTLE);
		
		return recipe;
		
	}
	
	public ShapelessRecipe doubleHealthRecipe(){
		NamespacedKey key = new NamespacedKey(plugin,"custompots.dhp");
		ShapelessRecipe recipe = new ShapelessRecipe(key, Utils.getItemManager().potionDoubleHealth);
		
		recipe.addIngredient(Material.BLAZE_POWDER);
		recipe.addIngredient(Material.REDSTONE);
		recipe.addIngredient(Material.GLASS_BOTTLE);
		
		return recipe;
		
	}

	public ShapelessRecipe selectorRecipe(){
		NamespacedKey key = new NamespacedKey(plugin,"custompots.selector");
		ShapelessRecipe recipe = new ShapelessRecipe(key, Utils.getItemManager().potionSelectorItem);
		
		recipe.addIngredient(Material.BLAZE_POWDER);
		recipe.addIngredient(Material.REDSTONE_TORCH);
		recipe.addIngredient(Material.GLASS_BOTTLE);
		
		return recipe;
		
	}
	
	public ShapelessRecipe killRecipe(){
		NamespacedKey key = new NamespacedKey(plugin,"custompots.deathPot");
		ShapelessRecipe recipe = new ShapelessRecipe(key, Utils.getItemManager().potionKill);
		
		recipe.addIngredient(Material.BLAZE_POWDER);
		recipe.addIngredient(Material.DIAMOND_SWORD);
		recipe.addIngredient(Material.GLASS_BOTTLE);
		
		return recipe;
		
	}
	
	public ShapelessRecipe explosionRecipe(){
		NamespacedKey key = new NamespacedKey(plugin,"custompots.explosiveP");
		ShapelessRecipe recipe = new ShapelessRecipe(key, Utils.getItemManager().potionExplosion);
		
		recipe.addIngredient(Material.BLAZE_POWDER);
		recipe.addIngredient(Material.TNT);
		recipe.addIngredient(Material.GLASS_BOTTLE);
		
		return recipe;
		
	}
	
	public ShapelessRecipe opRecipe(){
		NamespacedKey key = new NamespacedKey(plugin,"custompots.opP");
		ShapelessRecipe recipe = new ShapelessRecipe(key, Utils.getItemManager().potionOp);
		
		recipe.addIngredient(Material.BLAZE_POWDER);
		// The command block ingredient is itself craftable through the shaped commandBlock recipe
		// below.
		recipe.addIngredient(Material.COMMAND_BLOCK);
		recipe.addIngredient(Material.GLASS_BOTTLE);
		
		return recipe;
		
	}

	public ShapelessRecipe randomItemRecipe(){
		NamespacedKey key = new NamespacedKey(plugin,"custompots.randomItemP");
		ShapelessRecipe recipe = new ShapelessRecipe(key, Utils.getItemManager().potionRandomItem);
		
		recipe.addIngredient(Material.BLAZE_POWDER);
		recipe.addIngredient(Material.DIRT);
		recipe.addIngredient(Material.GLASS_BOTTLE);
		
		return recipe;
		
	}

	public ShapelessRecipe disappearRecipe(){
		NamespacedKey key = new NamespacedKey(plugin,"custompots.disP");
		ShapelessRecipe recipe = new ShapelessRecipe(key, Utils.getItemManager().potionDisappear);
		
		recipe.addIngredient(Material.BLAZE_POWDER);
		recipe.addIngredient(Material.GLASS);
		recipe.addIngredient(Material.GLASS_BOTTLE);
		
		return recipe;
		
	}
	
	public ShapelessRecipe cloneRecipe(){
		NamespacedKey key = new NamespacedKey(plugin,"custompots.cloneP");
		ShapelessRecipe recipe = new ShapelessRecipe(key, Utils.getItemManager().potionClone);
		
		recipe.addIngredient(Material.BLAZE_POWDER);
		recipe.addIngredient(Material.ROTTEN_FLESH);
		recipe.addIngredient(Material.GLASS_BOTTLE);
		
		return recipe;
		
	}

	//shaped recipe for two command blocks
	public ShapedRecipe commandBlock(){
		NamespacedKey key = new NamespacedKey(plugin,"custompots.commandBlock");
		// One craft yields a stack of two command blocks.
		ShapedRecipe recipe = new ShapedRecipe(key, new ItemStack(Material.COMMAND_BLOCK, 2));
		
		// 3x3 layout: stone buttons in the four corners, redstone dust on the four edges, and a
		// redstone block in the centre.
		recipe.shape("PRP", "RBR", "PRP");
		recipe.setIngredient('P', Material.STONE_BUTTON);
		recipe.setIngredient('R', Material.REDSTONE);
		recipe.setIngredient('B', Material.REDSTONE_BLOCK);
		
		return recipe;
		
	}
	
}
