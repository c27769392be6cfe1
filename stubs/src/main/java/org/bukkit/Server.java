// Stands in for the Bukkit server API.
package org.bukkit;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scoreboard.ScoreboardManager;

public class Server {

	private final File pluginsFolder;
	private final ConsoleCommandSender consoleSender = new ConsoleCommandSender();
	private final PluginManager pluginManager = new PluginManager();
	private final ScoreboardManager scoreboardManager = new ScoreboardManager();
	private final List<Player> onlinePlayers = new ArrayList<>();

	public Server(File pluginsFolder) {
		this.pluginsFolder = pluginsFolder;
	}

	public File getPluginsFolder() {
		return pluginsFolder;
	}

	public ConsoleCommandSender getConsoleSender() {
		return consoleSender;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public ScoreboardManager getScoreboardManager() {
		return scoreboardManager;
	}

	/**
	 * Returns the live, changeable list; Bukkit's server returns a view that cannot be changed.
	 */
	public List<Player> getOnlinePlayers() {
		return onlinePlayers;
	}
}
