/*
 * Applies each potion's effect when it is drunk, matching the consumed item against the item
 * manager's stacks with isSimilar. Short effects are changed directly on the player and undone by
 * a delayed scheduler task measured in ticks (20 per second). Longer-lived states (explosive
 * mining, kill, vanish, clone) are stored as booleans under "players.<uuid>.<flag>" in the plugin
 * config and saved, then read back by the chat, block-break and entity-interact handlers. The
 * crafting handler intercepts the selector potion and opens the shared InventoryManager menu, and
 * the inventory-click handler hands the player whichever item was clicked there.
 */
package me.Ding1367.CustomPotions.methods;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import me.Ding1367.CustomPotions.CustomPotions;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.attribute.Attribute;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerItemConsumeEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.scheduler.BukkitScheduler;

public class Events implements Listener {
	
	public CustomPotions plugin;
	public Events(CustomPotions plugin) {
		this.plugin = plugin;
	}

	
	@EventHandler
	public void onDrink(PlayerItemConsumeEvent event) {
		ItemStack item = event.getItem();
		Player player = event.getPlayer();
		


		// isSimilar compares type and metadata but ignores stack size, so the match holds whatever
		// the amount.
		if(item.isSimilar(Utils.getItemManager().potionCreative)) {

			// Players already in creative get no effect and no task, so nothing later switches
			// them back.
			if(player.getGameMode() != GameMode.CREATIVE) {
				player.getItemInUse().setType(Material.GLASS_BOTTLE);
				player.setGameMode(GameMode.CREATIVE);
				BukkitScheduler sched = Bukkit.getScheduler();
				sched.runTaskLater(plugin, new Runnable() {
					public void run() {
						// The restore step always sets SURVIVAL, whatever mode the player had
						// before drinking.
						player.setGameMode(GameMode.SURVIVAL);
						
					}
				}, 20 * 5); // 20 is the ticks in minecraft ((20 ticks in seconds 20 * 5 is 5 seconds))
				
			}
			return;
		}
		
		//flight
		if(item.isSimilar(Utils.getItemManager().potionFlight)) {
			
			// Only when this potion actually grants flight is the revoke task scheduled, after 20
			// * 8 = 160 ticks (8 seconds).
			if(!player.getAllowFlight()) {
				player.setAllowFlight(true);
				player.sendMessage("You may now fly :)");

				BukkitScheduler sched = Bukkit.getScheduler();
				sched.runTaskLater(plugin, new Runnable() {
					public void run() {
						player.setAllowFlight(false);
						player.sendMessage("You may no longer fly :(");
						
					}
				}, 20 * 8);
				
			}
			return;
		}
		
		//invincibility
		if(item.isSimilar(Utils.getItemManager().potionGod)) {

			// Same pattern as flight: invulnerability lasts 20 * 12 = 240 ticks, 12 seconds.
			if(!player.isInvulnerable()) {
				player.setInvulnerable(true);
				player.sendMessage("You may now take no damage :)");
				BukkitScheduler sched = Bukkit.getScheduler();
				sched.runTaskLater(plugin, new Runnable() {
					public void run() {
						player.setInvulnerable(false);
						player.sendMessage("You may take damage :(");
						
					}
				}, 20 * 12);
				
			}
		}
	}
	
	@EventHandler
	public void onDrinkTwo(PlayerItemConsumeEvent event) {
		Player player = event.getPlayer();
		//double health
		ItemStack item = event.getItem();
		if(item.isSimilar(Utils.getItemManager().potionDoubleHealth)) {

				// Max health doubles, e.g. 20 to 40, and current health is set to the new max
				// capped at 40; after 600 ticks (30 seconds) the task halves whatever the max is
				// at that moment.
				player.setMaxHealth(player.getMaxHealth() * 2);
				player.setHealth(Math.min(40, player.getMaxHealth()));
				player.sendMessage("You may now have * 2 health (health times 2) :)");
				BukkitScheduler sched = Bukkit.getScheduler();
				sched.runTaskLater(plugin, new Runnable() {
					public void run() {
						player.setMaxHealth(player.getMaxHealth() / 2);
						player.sendMessage("You may no longer have * 2 health (health times 2) :(");

					}
				}, 20 * 30);

			return;
		}

		//New Heart
		else if(item.isSimilar(Utils.getItemManager().potionNewHeart)) {
			// Adds 2 health points (one heart) to max health; no task is scheduled, so the
			// increase stays.
			player.setMaxHealth(player.getMaxHealth() + 2);
			return;
		}
	}

	@EventHandler
	public void onDrinkThree(PlayerItemConsumeEvent event){
		Player player = event.getPlayer();
		ItemStack item = event.getItem();

		//Explosion
		if(item.isSimilar(Utils.getItemManager().potionExplosion)) {
			// The flag is saved to the config right away so breakBlock sees it; the task clears it
			// after 20 * 60 = 1200 ticks (60 seconds).
			plugin.getConfig().set("players." + player.getUniqueId() + ".explosiveMining", true);
			plugin.saveConfig();
				player.sendMessage("You may now have explosive mining.");
				BukkitScheduler sched = Bukkit.getScheduler();
				sched.runTaskLater(plugin, new Runnable() {
					public void run() {
						plugin.getConfig().set("players." + player.getUniqueId() + ".explosiveMining", false);
						plugin.saveConfig();
						player.sendMessage("You may no longer have explosive mining.");

					}
				}, 20 * 60);
			return;
		}
		//Kill
		else if(item.isSimilar(Utils.getItemManager().potionKill)) {
				// No timer here: the flag stays set until the player's next chat message, which
				// chatQueues consumes.
				plugin.getConfig().set("players." + player.getUniqueId() + ".killQueue", true);
				plugin.saveConfig();
				player.sendMessage("Type a player's name and they will die.");
			return;
		}

		//OP
		else if(item.isSimilar(Utils.getItemManager().potionOp)) {
			// 20 * 60 * 30 = 36000 ticks, i.e. 30 minutes, before operator status is removed.
			if(player.isOp()) {
				player.sendMessage("Error: Player is op and the potion deops the player after 30 minutes.");
			} else{
				player.setOp(true);
				player.sendMessage(ChatColor.YELLOW + "You are now a operator of the server.");
				BukkitScheduler sched = Bukkit.getScheduler();
				sched.runTaskLater(plugin, new Runnable() {
					public void run() {
						player.setOp(false);
						player.sendMessage(ChatColor.YELLOW + "You are longer a operator of the server.");

					}
				}, 20 * 60 * 30);
			}
			return;
		}


		//Random Item
		else if(item.isSimilar(Utils.getItemManager().potionRandomItem)) {
			// Draws random Material indices until one is an obtainable item and not air, so the
			// drop is never an item-less block type.
			int randItem = new Random().nextInt(Material.values().length);
			while(!Material.values()[randItem].isItem() || Material.values()[randItem].isAir()) {
				randItem = new Random().nextInt(Material.values().length);
			}
			// nextInt(64) gives 0 to 63, so the amount is 1 to 64.
			int randAmount = new Random().nextInt(64) + 1;
			player.getWorld().dropItem(player.getLocation(), new ItemStack(Material.values()[randItem], randAmount));
			player.sendMessage(randAmount + " " + Material.values()[randItem]);
			return;
		}


		//Disappearance
		else if(item.isSimilar(Utils.getItemManager().potionDisappear)) {
			// 20 * 60 * 2 + 20 * 30 = 3000 ticks, i.e. 2 minutes 30 seconds of vanish ability.
			plugin.getConfig().set("players." + player.getUniqueId() + ".vanishQueue", true);
			plugin.saveConfig();
				player.sendMessage("I don't even have to use a chat message to tell you what it does.");
				BukkitScheduler sched = Bukkit.getScheduler();
				sched.runTaskLater(plugin, new Runnable() {
					public void run() {
						plugin.getConfig().set("players." + player.getUniqueId() + ".vanishQueue", false);
						plugin.saveConfig();
						player.sendMessage("2 minutes and 30 seconds has passed. No more vanishing.");

					}
				}, 20 * 60 * 2 + 20 * 30);
			return;
		}

		//Clone
		else if(item.isSimilar(Utils.getItemManager().potionClone)) {
			// Clone flag lasts 20 * 60 * 2 = 2400 ticks, i.e. 2 minutes.
			plugin.getConfig().set("players." + player.getUniqueId() + ".cloneQueue", true);
			plugin.saveConfig();
				player.sendMessage("I don't even have to use a chat message to tell you what it does.");
				BukkitScheduler sched = Bukkit.getScheduler();
				sched.runTaskLater(plugin, new Runnable() {
					public void run() {
						plugin.getConfig().set("players." + player.getUniqueId() + ".cloneQueue", false);
						plugin.saveConfig();
						player.sendMessage("2 minutes has passed. No more cloning.");

					}
				}, 20 * 60 * 2);
			return;
		}

		//Random Health
		else if(item.isSimilar(Utils.getItemManager().potionRandomHealth)) {
			// HealthType is 0 to 99: values 0 to 50 (51 of 100) set current health, 51 to 99 set
			// max health, so the second test always holds when reached. HealthAmount is 1 to 50.
			int HealthType = new Random().nextInt(100);
			int HealthAmount = new Random().nextInt(50) + 1;
			if (HealthType <= 50) {
				// Clamped to the current max, e.g. a roll of 37 with max 20 sets health to 20.
				HealthAmount = Math.min(HealthAmount, (int) player.getMaxHealth());
				player.setHealth(HealthAmount);
				player.sendMessage("The health dice rolled on: " + HealthType + " (Normal Health)");
				player.sendMessage("Your new health: " + HealthAmount);
			} else if (HealthType <= 100) {
				// Sets the base max health to the roll itself, e.g. 7 leaves the player with a max
				// of 7.
				player.getAttribute(Attribute.GENERIC_MAX_HEALTH).setBaseValue(HealthAmount);
				player.sendMessage("The health dice rolled on: " + HealthType + " (Max Health)");
				player.sendMessage("Your new amount of max health: " + HealthAmount);
			}
		}
	}

	@EventHandler
	public void chatQueues(PlayerChatEvent e) {
		Player player = e.getPlayer();
		//Kill
		if(plugin.getConfig().getBoolean("players." + player.getUniqueId() + ".killQueue")) {
			// The whole chat message is taken as the target's name and looked up among online
			// players; if none matches, nobody dies but the flag is still cleared.
			String playerName = e.getMessage();
			Player p = Bukkit.getPlayer(playerName);
			if(p != null) {
				p.setHealth(0);
			}
			plugin.getConfig().set("players." + player.getUniqueId() + ".killQueue", false);
			plugin.saveConfig();
			// Cancelling keeps the typed name out of public chat.
			e.setCancelled(true);
		}
	}

	@EventHandler
	public void breakBlock(BlockBreakEvent e){
		Player player = e.getPlayer();
		//Explosive Mining
		if(plugin.getConfig().getBoolean("players." + player.getUniqueId() + ".explosiveMining")){
			// Power 5 explosion at the broken block; the break event itself is not cancelled.
			e.getBlock().getLocation().getWorld().createExplosion(e.getBlock().getLocation(), 5F);

		}
	}

	@EventHandler
	public void rightClick(PlayerInteractEntityEvent event) {
		Player player = event.getPlayer();
		Entity entity = event.getRightClicked();
		//Vanish
		if(plugin.getConfig().getBoolean("players." + player.getUniqueId() + ".vanishQueue")) {
			if(player.isSneaking()) {
				if (entity.getType() == EntityType.PLAYER) {
					// A zero-power explosion gives only the visual and sound effect before the
					// target is kicked.
					entity.getWorld().createExplosion(entity.getLocation(), 0F);
					((Player) entity).kickPlayer("Bing! Bam! Alakazam'd!");

					player.sendMessage("Bing! Bam! Alakazam!");
				} else {
					entity.getWorld().createExplosion(entity.getLocation(), 0F);
					entity.remove();

					player.sendMessage("Bing! Bam! Alakazam!");
				}
			}

			//Clone
		} else if(plugin.getConfig().getBoolean("players." + player.getUniqueId() + ".cloneQueue")) {
			if(player.isSneaking())
				if(entity.getType() != EntityType.PLAYER && entity.getType() != EntityType.FALLING_BLOCK) {
				Entity e = entity.getWorld().spawnEntity(entity.getLocation(), entity.getType());
				e.setCustomName(entity.getCustomName());
				e.setInvulnerable(entity.isInvulnerable());
				e.setSilent(entity.isSilent());
			}
		}


	}

	@EventHandler
	public void click(CraftItemEvent event){
		// getCurrentItem is the crafting result, so this fires when the selector potion is
		// crafted.
		if(event.getCurrentItem().isSimilar(Utils.getItemManager().potionSelectorItem)){
			// Zeroing the result means the player gets a menu choice instead of the selector
			// itself.
			event.getCurrentItem().setAmount(0);
			// setItem is 1-based, so these fill menu slots 0 and 1.
			InventoryManager.setItem(1, Utils.getItemManager().potionNewHeart);
			InventoryManager.setItem(2,Utils.getItemManager().potionRandomHealth);
			event.getWhoClicked().openInventory(InventoryManager.getInv());
			//take one of each selector ingredient from the player's inventory
			List<Material> ingredients = new ArrayList<>(Arrays.asList(Material.REDSTONE_TORCH, Material.GLASS_BOTTLE, Material.BLAZE_POWDER));
			for(ItemStack item : event.getWhoClicked().getInventory().getContents()){
				// Each material is removed from the list on its first match, so at most one item
				// of each type is taken, from the first matching stack in inventory order.
				if(item != null && ingredients.remove(item.getType())){
					item.setAmount(item.getAmount() -1);
				}
			}
			return;
		}
	}

	/**
	 * HIGH priority makes this run after lower-priority handlers for the same click.
	 */
	@EventHandler(priority = EventPriority.HIGH)
	public void invClick(InventoryClickEvent event){
		// Identity comparison against the single shared menu; the click is cancelled so items
		// can't be dragged out, the clicked item is added to the player's own inventory, and the
		// menu closes even when an empty slot was clicked.
		if(event.getClickedInventory() == InventoryManager.getInv()) {
			event.setCancelled(true);
			ItemStack clicked = event.getCurrentItem();
			if(clicked != null) {
				event.getWhoClicked().getInventory().addItem(clicked);
			}
			event.getWhoClicked().closeInventory();
		}
	}
}
