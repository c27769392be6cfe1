// Stands in for the Bukkit server API.
package org.bukkit.configuration.file;

public class FileConfigurationOptions {

	boolean copyDefaults;

	public FileConfigurationOptions copyDefaults(boolean value) {
		copyDefaults = value;
		return this;
	}
}
