// Stand-in for a Bukkit server: loads the plugin of plugin.yml and plays typed lines at it.
package org.bukkit.plugin.java;

import java.io.*;
import java.lang.reflect.*;
import java.nio.file.*;
import java.util.*;
import java.util.logging.*;
import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.*;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.permissions.Permission;
import org.bukkit.plugin.*;
import org.yaml.snakeyaml.Yaml;

public class StandInServer implements Server, PluginManager {
	private final List<Listener> listeners = new ArrayList<>();
	private final Set<String> permissions = new HashSet<>();
	private final Set<String> granted = new HashSet<>();
	private final Map<String, Player> online = new HashMap<>();
	private JavaPlugin plugin;

	public static void main(String[] args) throws Exception {
		Map<String, Object> yml = new Yaml().load(StandInServer.class.getResourceAsStream("/plugin.yml"));
		String name = (String) yml.get("name");
		StandInServer server = new StandInServer();
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
		server.plugin = plugin;
		plugin.server = server;
		plugin.dataFolder = new File("server/plugins/" + name);
		plugin.logger = new Logger(name, null) {
			public void log(LogRecord record) {
				System.out.println("[" + name + "] " + record.getMessage());
			}
		};
		((Map<String, Map<String, String>>) yml.get("commands")).forEach((command, keys) -> plugin.commands
				.put(command.toLowerCase(), new PluginCommand(keys.getOrDefault("usage", ""))));
		plugin.onEnable();
		server.play(new BufferedReader(new InputStreamReader(System.in)));
		plugin.onDisable();
	}

	private void play(BufferedReader in) throws Exception {
		for (String line; (line = in.readLine()) != null && !line.equals("stop");) {
			String[] w = line.trim().split("\\s+");
			Player player = online.get(w.length > 1 ? w[1] : "");
			if (w[0].startsWith("/")) {
				command(message -> System.out.println("[console] " + message), w);
			} else if (w[0].equals("join") && w.length > 1) {
				online.put(w[1], player = player(w[1]));
				fire(new PlayerJoinEvent(player));
			} else if (online.containsKey(w[0]) && w.length > 1 && w[1].startsWith("/")) {
				command(online.get(w[0]), Arrays.copyOfRange(w, 1, w.length));
			} else if (player == null) {
				System.out.println("Unknown line or player: " + line);
			} else if (w[0].equals("quit")) {
				fire(new PlayerQuitEvent(online.remove(w[1])));
			} else if (w[0].equals("exp")) {
				fire(new PlayerExpChangeEvent(player));
			} else if (w[0].equals("achievement")) {
				fire(new PlayerAchievementAwardedEvent(player));
			} else if (w[0].equals("perm") && w.length > 2) {
				granted.add(w[1] + " " + w[2]);
			} else if (w[0].equals("look")) {
				System.out.println(player);
			} else {
				System.out.println("Unknown line or player: " + line);
			}
		}
	}

	private void command(CommandSender sender, String[] w) {
		String label = w[0].substring(1);
		PluginCommand command = plugin.getCommand(label);
		if (command == null) {
			sender.sendMessage("Unknown command.");
		} else {
			command.execute(sender, label, Arrays.copyOfRange(w, 1, w.length));
		}
	}

	private void fire(PlayerEvent event) throws Exception {
		for (Listener listener : listeners) {
			for (Method method : listener.getClass().getMethods()) {
				// Every annotated public method whose first parameter accepts the event runs;
				// Bukkit also orders handlers by priority.
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
					method.invoke(listener, event);
				}
			}
		}
	}

	// A player and its inventory: what the plugin sets lands in its state.
	private Player player(String name) {
		Map<String, Object> state = new LinkedHashMap<>();
		List<Object> items = new ArrayList<>();
		state.put("AllowFlight", false);
		state.put("GameMode", GameMode.SURVIVAL);
		state.put("Health", 20.0);
		state.put("Inventory", items);
		Class<?>[] types = { Player.class, PlayerInventory.class };
		return (Player) Proxy.newProxyInstance(getClass().getClassLoader(), types, (proxy, method, a) -> {
			String m = method.getName();
			if (m.startsWith("set")) {
				// Any setter just stores its argument; Bukkit rejects health outside zero to max
				// and kills the player at zero.
				state.put(m.substring(3), a[0]);
			} else if (m.equals("toString")) {
				return name + " " + state;
			} else if (m.equals("getName")) {
				return name;
			} else if (m.equals("hasPermission")) {
				// Only the exact granted pair counts; Bukkit lowercases permission names and also
				// honours defaults and op status.
				return granted.contains(name + " " + a[0]);
			} else if (m.equals("sendMessage")) {
				System.out.println("[" + name + "] " + a[0]);
			} else if (m.equals("getInventory")) {
				return proxy;
			} else if (m.equals("addItem")) {
				// Items are appended unmerged and addItem returns null, where Bukkit returns a map
				// of leftovers.
				items.addAll(Arrays.asList((Object[]) a[0]));
			} else if (m.equals("saveData")) {
				Files.write(Files.createDirectories(Paths.get("server/playerdata")).resolve(name), state.toString().getBytes());
			}
			return null;
		});
	}

	public PluginManager getPluginManager() {
		return this;
	}

	public void registerEvents(Listener listener, Plugin plugin) {
		listeners.add(listener);
	}

	public void addPermission(Permission perm) {
		if (!permissions.add(perm.getName())) {
			throw new IllegalArgumentException(perm.getName() + " is already added");
		}
	}
}
