// Stand-in for Bukkit's FileConfiguration: nested YAML sections through snakeyaml.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private Map<String, Object> root = new LinkedHashMap<>();

	public void load(File file) throws IOException {
		// A missing file leaves the config empty; Bukkit's load throws FileNotFoundException.
		if (file.exists()) {
			root = new Yaml().load(new String(Files.readAllBytes(file.toPath())));
		}
	}

	public void set(String path, Object value) {
		Map<String, Object> section = root;
		String[] keys = path.split("\\.");
		for (int i = 0; i < keys.length - 1; i++) {
			if (!(section.get(keys[i]) instanceof Map)) {
				section.put(keys[i], new LinkedHashMap<String, Object>());
			}
			section = (Map<String, Object>) section.get(keys[i]);
		}
		section.put(keys[keys.length - 1], value);
	}

	public void save(File file) throws IOException {
		Files.write(file.toPath(), new Yaml().dumpAsMap(root).getBytes());
	}
}
