// Stand-in for Bukkit's PlayerExpChangeEvent.
package org.bukkit.event.player;

public class PlayerExpChangeEvent extends PlayerEvent {
	public PlayerExpChangeEvent(org.bukkit.entity.Player who) {
		super(who);
	}
}
