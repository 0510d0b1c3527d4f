// Stand-in for Bukkit's PlayerEvent.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/**
 * Unlike Bukkit's, extends no Event.
 */
public abstract class PlayerEvent {
	private final Player player;

	public PlayerEvent(Player who) {
		player = who;
	}

	public Player getPlayer() {
		return player;
	}
}
