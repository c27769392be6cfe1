// Stands in for the Bukkit server API.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {

	private final Map<String, Object> values;
	private final Map<String, Object> defaults;
	private final FileConfigurationOptions options = new FileConfigurationOptions();

	// Loads the file when it is there, with the YAML at defaultsUrl (when given) as its defaults.
	public FileConfiguration(File file, URL defaultsUrl) {
		try {
			values = load(file.isFile() ? new FileInputStream(file) : null);
			defaults = load(defaultsUrl == null ? null : defaultsUrl.openStream());
		} catch (IOException e) {
			// A read failure throws here, whereas Bukkit's loader logs it and goes on with an
			// empty config.
			throw new UncheckedIOException(e);
		}
	}

	public String getString(String path) {
		Object value = find(values, path);
		if (value == null) {
			value = find(defaults, path);
		}
		return value == null ? null : value.toString();
	}

	public FileConfigurationOptions options() {
		return options;
	}

	public void save(File file) {
		if (options.copyDefaults) {
			copyMissing(defaults, values);
		}
		DumperOptions dumperOptions = new DumperOptions();
		dumperOptions.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		file.getParentFile().mkdirs();
		try (Writer out = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
			new Yaml(dumperOptions).dump(values, out);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private static Map<String, Object> load(InputStream in) throws IOException {
		if (in == null) {
			return new LinkedHashMap<>();
		}
		try (InputStream input = in) {
			Map<String, Object> loaded = new Yaml().load(input);
			// An empty file holds no document.
			return loaded == null ? new LinkedHashMap<>() : loaded;
		}
	}

	// Follows a dotted path such as Config.Chat.Options.character through the nested maps.
	private static Object find(Map<String, Object> map, String path) {
		Object value = map;
		for (String key : path.split("\\.")) {
			if (!(value instanceof Map)) {
				return null;
			}
			value = ((Map<?, ?>) value).get(key);
		}
		return value;
	}

	@SuppressWarnings("unchecked")
	private static void copyMissing(Map<String, Object> from, Map<String, Object> into) {
		for (Map.Entry<String, Object> entry : from.entrySet()) {
			Object own = into.get(entry.getKey());
			if (!into.containsKey(entry.getKey())) {
				into.put(entry.getKey(), entry.getValue());
			} else if (own instanceof Map && entry.getValue() instanceof Map) {
				copyMissing((Map<String, Object>) entry.getValue(), (Map<String, Object>) own);
			}
		}
	}
}
