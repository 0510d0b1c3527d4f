/*
 * Runs a single command whose first argument picks an action: turn flight on or off, switch to
 * adventure, survival or creative mode, save player data, self-kill, or heal. Each branch acts
 * only when the sender is a player, casts it, and checks a matching "reward." permission before
 * acting. Matching ignores case. Returning false makes Bukkit show the command's usage text.
 */
package com.Welvonex.Commands;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

//All the logic of the commands

public class Commands implements CommandExecutor {

	/**
	 * Only args[0] picks the branch, and any further arguments are ignored.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String lable,
			String[] args) {

		// no sub-command given
		if (args.length == 0) {
			// Returning here also keeps the args[0] reads below from going out of bounds.
			return false;
		}

		// A console sender fails every instanceof test, so it falls through to the final false.
		if ((args[0].equalsIgnoreCase("FlyOff")) && (sender instanceof Player)) {
			Player player = (Player) sender;
			if (player.hasPermission("reward.FlyOff")) {
				player.setAllowFlight(false);
				player.sendMessage(ChatColor.GOLD + "You can't fly no longer!");
			} else {
				player.sendMessage(ChatColor.RED
						+ "You do not have access to that command!");
			}
			return true;
		}

		if ((args[0].equalsIgnoreCase("Fly")) && (sender instanceof Player)) {
			Player player = (Player) sender;
			if (player.hasPermission("reward.Fly")) {
				player.setAllowFlight(true);
				player.sendMessage(ChatColor.GOLD + "You can Fly!");
			} else {
				player.sendMessage(ChatColor.RED
						+ "You do not have access to that command!");
			}
			return true;
		}

		if ((args[0].equalsIgnoreCase("gm2")) && (sender instanceof Player)) {
			Player player = (Player) sender;
			if (player.hasPermission("reward.gm2")) {
				player.setGameMode(GameMode.ADVENTURE);
				player.sendMessage(ChatColor.GOLD
						+ "Adventure mode was turned on!");
			} else {
				player.sendMessage(ChatColor.RED
						+ "You do not have access to that command!");
			}
			return true;
		}

		if ((args[0].equalsIgnoreCase("gm0")) && (sender instanceof Player)) {
			Player player = (Player) sender;
			if (player.hasPermission("reward.gm0")) {
				player.setGameMode(GameMode.SURVIVAL);
				player.sendMessage(ChatColor.GOLD
						+ "Survival mode was turned on!");
			} else {
				player.sendMessage(ChatColor.RED
						+ "You do not have access to that command!");
			}
			return true;
		}

		if ((args[0].equalsIgnoreCase("gm1")) && (sender instanceof Player)) {
			Player player = (Player) sender;
			if (player.hasPermission("reward.gm1")) {
				player.setGameMode(GameMode.CREATIVE);
				player.sendMessage(ChatColor.GOLD
						+ "Creative mode was turned on!");
			} else {
				player.sendMessage(ChatColor.RED
						+ "You do not have access to that command!");
			}
			return true;
		}

		if ((args[0].equalsIgnoreCase("Save")) && (sender instanceof Player)) {
			Player player = (Player) sender;
			if (player.hasPermission("reward.Save")) {
				// Writes this player's stored data, such as location, health and inventory, to
				// disk.
				player.saveData();
				player.sendMessage(ChatColor.DARK_PURPLE + "World Saved!");
			} else {
				player.sendMessage(ChatColor.RED
						+ "You do not have access to that command!");
			}
			return true;
		}

		if ((args[0].equalsIgnoreCase("Suicide")) && (sender instanceof Player)) {
			Player player = (Player) sender;
			// Runs for any player without a permission check and sends no message.
			player.setHealth(0.0);
			return true;
		}

		if ((args[0].equalsIgnoreCase("Heal")) && (sender instanceof Player)) {
			Player player = (Player) sender;
			if (player.hasPermission("reward.Heal")) {
				// 20 health is the default full health of ten hearts.
				player.setHealth(20);
				player.sendMessage(ChatColor.GOLD + "Healed!");
			} else {
				player.sendMessage(ChatColor.RED
						+ "You do not have access to that command!");
			}
			return true;
		}

		// Reached for an unknown sub-command or a non-player sender.
		return false;
	}

}
