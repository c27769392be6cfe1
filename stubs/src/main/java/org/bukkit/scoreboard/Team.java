// Stands in for the Bukkit server API.
package org.bukkit.scoreboard;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.entity.Player;

public class Team {

	private final String name;
	private String prefix = "";
	final Set<Player> players = new HashSet<>();

	Team(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public String getPrefix() {
		return prefix;
	}

	public void setPrefix(String prefix) {
		this.prefix = prefix;
	}

	public void addPlayer(Player player) {
		// Leaves any other team alone; Bukkit moves the player.
		players.add(player);
	}
}
