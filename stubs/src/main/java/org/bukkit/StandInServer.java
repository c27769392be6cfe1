// Stands in for the Bukkit server: loads the plug-in and plays typed join and chat lines to it.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;

import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.Team;
import org.yaml.snakeyaml.Yaml;

public final class StandInServer {

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("plugins"));
		Bukkit.setServer(server);
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		Map<String, Object> description;
		try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
			description = new Yaml().load(in);
		}
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
		// Only the one class that plugin.yml names is created, and onEnable is called without the
		// onLoad step a Bukkit server runs first.
		plugin.onEnable();
		BufferedReader input = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line = input.readLine(); line != null; line = input.readLine()) {
			String[] words = line.trim().split("\\s+", 3);
			if (words[0].equals("join") && words.length > 1) {
				Player player = new Player(words[1], words.length > 2 ? words[2].split("\\s+") : new String[0]);
				server.getOnlinePlayers().add(player);
				server.getPluginManager().callEvent(new PlayerJoinEvent(player));
				for (Player viewer : server.getOnlinePlayers()) {
					System.out.println(viewer.getName() + " sees: " + tabList(viewer.getScoreboard(), server.getOnlinePlayers()));
				}
			} else if (words[0].equals("chat") && words.length > 2) {
				Player player = findOnline(server, words[1]);
				if (player == null) {
					System.out.println(words[1] + " is not online");
				} else {
					// The chat event fires on the thread reading input; Bukkit fires player chat
					// off the main server thread.
					AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(player, words[2]);
					server.getPluginManager().callEvent(event);
					System.out.println(String.format(event.getFormat(), player.getDisplayName(), event.getMessage()));
				}
			} else {
				System.out.println("Unknown line, expected 'join NAME [PERMISSION ...]' or 'chat NAME MESSAGE...': " + line);
			}
		}
		plugin.onDisable();
	}

	private static Player findOnline(Server server, String name) {
		for (Player player : server.getOnlinePlayers()) {
			if (player.getName().equals(name)) {
				return player;
			}
		}
		return null;
	}

	// The tab list as the board shows it: in team-name order, players with no team last.
	private static String tabList(Scoreboard board, List<Player> players) {
		List<Player> sorted = new ArrayList<>(players);
		sorted.sort(Comparator.comparing((Player player) -> team(board, player), Comparator.nullsLast(Comparator.comparing(Team::getName))));
		StringJoiner entries = new StringJoiner(", ");
		for (Player player : sorted) {
			Team team = team(board, player);
			entries.add(team == null ? player.getName() : team.getPrefix() + player.getName());
		}
		return entries.toString();
	}

	private static Team team(Scoreboard board, Player player) {
		return board == null ? null : board.getPlayerTeam(player);
	}
}
