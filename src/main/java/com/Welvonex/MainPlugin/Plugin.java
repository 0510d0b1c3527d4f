/*
 * Wires up the plugin when it is enabled. It stores itself in a static field that the listeners
 * read to reach the config, makes sure config.yml exists, and binds the Reward command to the
 * command handler. It then registers the join, experience, achievement and quit listeners and adds
 * the seven permissions that the command checks. On disable the static field is cleared.
 */
package com.Welvonex.MainPlugin;

import com.Welvonex.Commands.Commands;
import com.Welvonex.Listeners.Listeners;
import com.Welvonex.Listeners.onQuitEvent;

import java.io.File;

import org.bukkit.permissions.Permission;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

//Main Class
public class Plugin extends JavaPlugin {

	// Instance used to add listeners for any events
	public static Plugin instance;

	// Creating all of the permissions
	public Permission flyPermission = new Permission("reward.Fly");
	public Permission flyOffPermission = new Permission("reward.FlyOff");
	public Permission gm2Permission = new Permission("reward.gm2");
	public Permission gm0Permission = new Permission("reward.gm0");
	public Permission gm1Permission = new Permission("reward.gm1");
	public Permission savePermission = new Permission("reward.Save");
	public Permission healPermission = new Permission("reward.Heal");

	public void onEnable() {
		// This must come first, because getInstance is passed to registerEvents below and
		// listeners read it to save the config.
		instance = this;
		createConfig();
		getLogger().info("onEnable is enabled!");

		// Registering command
		// getCommand returns null unless "Reward" is declared in plugin.yml, and this line would
		// then throw.
		getCommand("Reward").setExecutor(new Commands());

		// Registering Event Listeners
		getServer().getPluginManager().registerEvents(new Listeners(),
				getInstance());
		getServer().getPluginManager().registerEvents(new onQuitEvent(),
				getInstance());

		// Adding Permissions to Bukkit
		PluginManager pm = getServer().getPluginManager();
		// addPermission throws IllegalArgumentException when a permission with the same name is
		// already registered.
		pm.addPermission(flyPermission);
		pm.addPermission(flyOffPermission);
		pm.addPermission(gm2Permission);
		pm.addPermission(gm0Permission);
		pm.addPermission(gm1Permission);
		pm.addPermission(savePermission);
		pm.addPermission(healPermission);
	}

	public void onDisable() {
		instance = null;
		getLogger().info("onDisable is enabled!");
	}

	// Creating config file
	private void createConfig() {
		try {
			// The folder must exist before saveConfig can write config.yml into it.
			if (!getDataFolder().exists()) {
				getDataFolder().mkdirs();
			}
			File file = new File(getDataFolder(), "config.yml");
			if (!file.exists()) {
				getLogger().info("config.yml not found, creating!");
				// Writes the current in-memory config out to create the file.
				saveConfig();
			} else {
				getLogger().info("config.yml found, loading!");
			}
		} catch (Exception e) {
			e.printStackTrace();

		}
	}

	/**
	 * This returns null before onEnable runs and after onDisable.
	 */
	public static Plugin getInstance() {
		return instance;
	}
}
