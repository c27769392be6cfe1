package net.zennotia.prefix.listeners;

import net.zennotia.prefix.main.Main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

/**
 * Rewrites the chat format for every message; the display name already carries the rank chat
 * prefix that JoinListener sets.
 */
public class ChatListener implements Listener {

	@EventHandler
	public void AsyncChatEvent(AsyncPlayerChatEvent e) {
		// the message is passed as a format argument so '%' in chat text is not parsed as a format specifier
		e.setFormat(e.getPlayer().getDisplayName() + " " + Main.CHATCHARACTER + " §r%2$s");
	}
}
