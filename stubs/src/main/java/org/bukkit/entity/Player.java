// Stands in for the Bukkit server API.
package org.bukkit.entity;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.bukkit.scoreboard.Scoreboard;

public class Player {

	private final String name;
	private final Set<String> permissions;
	private String displayName;
	private Scoreboard scoreboard;

	public Player(String name, String... permissions) {
		this.name = name;
		this.permissions = new HashSet<>(Arrays.asList(permissions));
		this.displayName = name;
	}

	public String getName() {
		return name;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public boolean hasPermission(String permission) {
		// Only the exact names given count; Bukkit also grants ops permissions by default.
		return permissions.contains(permission);
	}

	public void setScoreboard(Scoreboard scoreboard) {
		this.scoreboard = scoreboard;
	}

	public Scoreboard getScoreboard() {
		return scoreboard;
	}
}
