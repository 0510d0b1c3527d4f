package com.Welvonex.Listeners;

import com.Welvonex.MainPlugin.Plugin;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerAchievementAwardedEvent;
import org.bukkit.event.player.PlayerExpChangeEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;

//logic behind Plugin used to detect any events
public class Listeners implements Listener {

	@EventHandler
	// player Join triggers message and adds player to online in config file
	public void onPlayerJoin(PlayerJoinEvent event) {
		Player player = event.getPlayer();
		player.sendMessage(ChatColor.GOLD + "Welcome, " + player.getName());

		// The entry is keyed by player name under players.online, and the config file is rewritten
		// on every join.
		Plugin.getInstance().getConfig()
				.set("players.online." + player.getName(), "Here");
		Plugin.getInstance().saveConfig();

	}

	@EventHandler
	// exp change event to give player gold nuggets
	public void onReward(PlayerExpChangeEvent e) {

		Player player = e.getPlayer();

		// Items that don't fit in the inventory are left out rather than dropped.
		player.getInventory().addItem(
				new ItemStack(Material.GOLD_NUGGET, 5));
		player.updateInventory();

		player.sendMessage(ChatColor.GOLD + "LevelUp!!");

	}

	@EventHandler
	// event for if player gets achievement gives potato
	public void onAchievement(PlayerAchievementAwardedEvent event) {
		Player player = event.getPlayer();
		player.getInventory().addItem(
				new ItemStack(Material.BAKED_POTATO));
		player.updateInventory();

		player.sendMessage(ChatColor.GREEN + "[Server] Congratulations!!");

	}

}
