/*
 * Checks what Main.onEnable does with the config. With no file, it writes the bundled config.yml
 * and reads colour-translated values into Main's static fields. With an edited file that lacks one
 * key, it keeps the edit and restores the key. Files are compared as parsed YAML maps, so key
 * order and quoting don't matter.
 */
package net.zennotia.prefix.main;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.yaml.snakeyaml.Yaml;

class MainTest {

	@TempDir
	File pluginsFolder;

	private File configFile;
	private String defaults;

	@BeforeEach
	void startServer() throws Exception {
		Bukkit.setServer(new Server(pluginsFolder));
		// This path must match the data folder that the stub JavaPlugin builds from the name in
		// plugin.yml.
		configFile = new File(pluginsFolder, "PrefixManager/config.yml");
		// The defaults come from config.yml on the test classpath, so the expected values follow
		// whatever that file holds.
		defaults = new String(Files.readAllBytes(Paths.get(getClass().getResource("/config.yml").toURI())), StandardCharsets.UTF_8);
	}

	@Test
	void enableWritesDefaultConfigAndReadsTranslatedValues() throws Exception {
		new Main().onEnable();

		assertEquals(new Yaml().load(defaults), loadConfigFile());
		// '&4Rank1 ' in the defaults becomes '§4Rank1 ' once the '&' codes are translated.
		assertEquals("§4Rank1 ", Main.ONETAB);
		assertEquals("§e[Rank20] ", Main.TWENTYCHAT);
		assertEquals("§7>", Main.CHATCHARACTER);
	}

	@Test
	void enableKeepsEditedValueAndRestoresDeletedKey() throws Exception {
		// Both replace strings must match the default file's text exactly, indentation included;
		// otherwise replace changes nothing and the test quietly checks the defaults.
		String edited = defaults.replace("tabprefix: '&4Rank1 '", "tabprefix: '&cAdmin '");
		configFile.getParentFile().mkdirs();
		Files.write(configFile.toPath(), edited.replace("      chatprefix: '&e[Rank20] '\n", "").getBytes(StandardCharsets.UTF_8));

		new Main().onEnable();

		assertEquals("§cAdmin ", Main.ONETAB);
		assertEquals("§e[Rank20] ", Main.TWENTYCHAT);
		// The saved file equals the edited text: the edited value survives and the removed
		// chatprefix is copied back from the defaults.
		assertEquals(new Yaml().load(edited), loadConfigFile());
	}

	private Object loadConfigFile() throws Exception {
		return new Yaml().load(new String(Files.readAllBytes(configFile.toPath()), StandardCharsets.UTF_8));
	}
}
