// Stands in for the Bukkit server API.
package org.bukkit.scoreboard;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.entity.Player;

public class Scoreboard {

	private final Map<String, Team> teams = new LinkedHashMap<>();

	public Team registerNewTeam(String name) {
		if (teams.containsKey(name)) {
			throw new IllegalArgumentException("Team name '" + name + "' is already in use");
		}
		Team team = new Team(name);
		teams.put(name, team);
		return team;
	}

	/**
	 * Matches by Player object; Bukkit keys team entries by the player's name.
	 */
	public Team getPlayerTeam(Player player) {
		for (Team team : teams.values()) {
			if (team.players.contains(player)) {
				return team;
			}
		}
		return null;
	}
}
