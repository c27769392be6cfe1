// Stands in for the Bukkit server API.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {

	private FileConfiguration config;

	public Server getServer() {
		return Bukkit.getServer();
	}

	// The plugins folder plus the name in the plug-in's own plugin.yml.
	public File getDataFolder() {
		try (InputStream in = getClass().getClassLoader().getResourceAsStream("plugin.yml")) {
			Map<String, Object> description = new Yaml().load(in);
			return new File(getServer().getPluginsFolder(), String.valueOf(description.get("name")));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			config = new FileConfiguration(new File(getDataFolder(), "config.yml"), getClass().getClassLoader().getResource("config.yml"));
		}
		return config;
	}

	public void saveConfig() {
		// A failed write throws here; Bukkit's saveConfig logs it instead.
		getConfig().save(new File(getDataFolder(), "config.yml"));
	}

	public void onEnable() {
	}

	public void onDisable() {
	}
}
