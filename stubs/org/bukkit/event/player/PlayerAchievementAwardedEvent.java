// Stand-in for Bukkit's PlayerAchievementAwardedEvent.
package org.bukkit.event.player;

public class PlayerAchievementAwardedEvent extends PlayerEvent {
	/**
	 * Bukkit's constructor also takes the Achievement.
	 */
	public PlayerAchievementAwardedEvent(org.bukkit.entity.Player who) {
		super(who);
	}
}
