// Stand-in for Bukkit's ItemStack: prints as its amount and material.
package org.bukkit.inventory;

import org.bukkit.Material;

public class ItemStack {
	private final String text;

	public ItemStack(Material type) {
		this(type, 1);
	}

	public ItemStack(Material type, int amount) {
		text = amount + " " + type;
	}

	public String toString() {
		return text;
	}
}
