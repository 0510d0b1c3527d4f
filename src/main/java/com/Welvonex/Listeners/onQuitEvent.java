package com.Welvonex.Listeners;

import com.Welvonex.MainPlugin.Plugin;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

//Quit Event Listener
public class onQuitEvent implements Listener {
	@EventHandler
	// logic for when a player leave the server
	public void onQuit(PlayerQuitEvent event) {
		Player player = event.getPlayer();

		// The entry goes under players.online.<name>, and the config file is rewritten on every
		// quit.
		Plugin.getInstance().getConfig()
				.set("players.online." + player.getName(), "Not here");
		Plugin.getInstance().saveConfig();
	}
}
