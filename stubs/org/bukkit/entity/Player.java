// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public interface Player extends CommandSender {
	String getName();
	boolean hasPermission(String name);
	void setAllowFlight(boolean flight);
	void setGameMode(GameMode mode);
	void setHealth(double health);
	void saveData();
	PlayerInventory getInventory();
	void updateInventory();
}
