/*
 * Tests the plug-in's join and chat listeners against the stub server. Before each test, Main is
 * enabled on a new server rooted in a temporary folder. The tests then add players, fire events by
 * hand, and check the team, prefix, display name and chat format that result.
 */
package net.zennotia.prefix.listeners;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.io.File;

import net.zennotia.prefix.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.scoreboard.Scoreboard;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ListenersTest {

	@TempDir
	File pluginsFolder;

	private Server server;

	@BeforeEach
	void enable() {
		// Bukkit must point at the new server before onEnable runs, because the stub JavaPlugin
		// and the Bukkit statics read the server from there; the stub lets each test replace it.
		server = new Server(pluginsFolder);
		Bukkit.setServer(server);
		new Main().onEnable();
	}

	private Player join(String name, String... permissions) {
		Player player = new Player(name, permissions);
		// Players go into the online list before the join event fires, the same order
		// StandInServer uses.
		server.getOnlinePlayers().add(player);
		server.getPluginManager().callEvent(new PlayerJoinEvent(player));
		return player;
	}

	@Test
	void joinSortsEveryPlayerIntoTheirFirstRankOnOneSharedBoard() {
		// Alice holds rank3 and rank1 but ends up in 0001Rankone, so the lowest-numbered rank wins
		// whatever order the permissions are given in.
		Player alice = join("Alice", "pm.rank3", "pm.rank1");
		Player bob = join("Bob", "pm.rank3");
		Player carl = join("Carl");

		Scoreboard board = carl.getScoreboard();
		assertSame(board, alice.getScoreboard());
		assertEquals("0001Rankone", board.getPlayerTeam(alice).getName());
		assertEquals(Main.ONETAB, board.getPlayerTeam(alice).getPrefix());
		assertEquals(Main.ONECHAT + "Alice", alice.getDisplayName());
		assertEquals("0003Rankthree", board.getPlayerTeam(bob).getName());
		// A player with no rank permission gets no team and keeps the plain name.
		assertNull(board.getPlayerTeam(carl));
		assertEquals("Carl", carl.getDisplayName());
	}

	@Test
	void chatFormatPutsDisplayNameAndCharacterBeforeTheMessage() {
		Player bob = join("Bob", "pm.rank2");
		// The '%' in the message checks that the text arrives through the %2$s argument and not
		// inside the format, where a stray '%' would break String.format.
		AsyncPlayerChatEvent chat = new AsyncPlayerChatEvent(bob, "hi 100%");
		server.getPluginManager().callEvent(chat);

		String prefix = bob.getDisplayName() + " " + Main.CHATCHARACTER + " §r";
		// The display name is written literally into the format, so only %2$s is left for the
		// message.
		assertEquals(prefix + "%2$s", chat.getFormat());
		assertEquals(prefix + "hi 100%", String.format(chat.getFormat(), bob.getDisplayName(), chat.getMessage()));
	}
}
