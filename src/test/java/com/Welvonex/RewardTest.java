/*
 * Plays scripted lines at the plugin through StandInServer.main and checks what it prints and
 * writes to disk. play deletes the config and Steve's player data first so no test sees another's
 * files, feeds the joined lines as System.in, and restores System.out even if the server throws.
 */
package com.Welvonex;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.file.*;

import org.bukkit.plugin.java.StandInServer;
import org.junit.jupiter.api.Test;

//Plays typed lines at the plugin through the stand-in server
class RewardTest {

	static final Path CONFIG = Paths.get("server/plugins/Reward/config.yml");
	static final Path DATA = Paths.get("server/playerdata/Steve");
	static final String USAGE = "/reward <fly|flyoff|gm0|gm1|gm2|save|suicide|heal>\n";

	static String play(String... lines) throws Exception {
		Files.deleteIfExists(CONFIG);
		Files.deleteIfExists(DATA);
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes()));
		System.setOut(new PrintStream(printed));
		try {
			StandInServer.main(null);
		} finally {
			System.setOut(out);
		}
		return printed.toString();
	}

	@Test
	void enableAndDisable() throws Exception {
		String out = play();
		assertTrue(out.contains("] onEnable is enabled!") && out.endsWith("] onDisable is enabled!\n") && Files.exists(CONFIG));
	}

	@Test
	void subCommandsWithTheirPermissions() throws Exception {
		String out = play("join Steve", "perm Steve reward.Fly", "perm Steve reward.FlyOff", "perm Steve reward.gm0",
				"perm Steve reward.gm1", "perm Steve reward.gm2", "perm Steve reward.Save", "perm Steve reward.Heal",
				"Steve /reward FLY", "Steve /reward gm1", "Steve /reward suicide", "look Steve", "Steve /reward flyoff",
				"Steve /reward gm2", "look Steve", "Steve /reward gm0", "Steve /reward heal", "Steve /reward save");
		// No usage text anywhere means every subcommand, including the upper-case FLY, made
		// onCommand return true.
		assertTrue(out.contains("You can Fly!") && !out.contains(USAGE));
		// Suicide leaves Health 0.0 in the state, while fly and creative from the earlier lines
		// still show.
		assertTrue(out.contains("{AllowFlight=true, GameMode=CREATIVE, Health=0.0"));
		assertTrue(out.contains("{AllowFlight=false, GameMode=ADVENTURE"));
		assertTrue(out.contains("Healed!") && out.contains("World Saved!"));
		// saveData writes the state map's text, so after gm0 and heal it is back to the defaults.
		assertEquals("{AllowFlight=false, GameMode=SURVIVAL, Health=20.0, Inventory=[]}", new String(Files.readAllBytes(DATA)));
	}

	@Test
	void onlyNoneUnknownAndConsoleGetTheUsage() throws Exception {
		String out = play("join Steve", "Steve /reward fly", "look Steve", "Steve /Reward", "Steve /reward dance", "/reward fly");
		assertTrue(out.contains("You do not have access to that command!\nSteve {AllowFlight=false"));
		// /Reward resolves because getCommand lowercases the label, and the usage's <command>
		// becomes Reward as typed.
		assertTrue(out.contains("[Steve] /Reward <fly|"));
		// The unknown subcommand and the console each get the usage, the console's just before
		// onDisable.
		assertTrue(out.contains("[Steve] " + USAGE + "[console] " + USAGE + "[Reward] onDisable"));
	}

	@Test
	void joinAndQuitAreKeptInTheConfig() throws Exception {
		assertTrue(play("join Steve", "quit Steve").contains("Welcome, Steve\n"));
		// saveConfig writes through snakeyaml's dumpAsMap, hence this indented block layout.
		assertEquals("players:\n  online:\n    Steve: Not here\n", new String(Files.readAllBytes(CONFIG)));
	}

	@Test
	void experienceAndAchievementGiveItems() throws Exception {
		String out = play("join Steve", "exp Steve", "achievement Steve", "look Steve");
		assertTrue(out.contains("LevelUp!!\n") && out.contains("[Server] Congratulations!!\n"));
		assertTrue(out.contains("Inventory=[5 GOLD_NUGGET, 1 BAKED_POTATO]}"));
	}
}
