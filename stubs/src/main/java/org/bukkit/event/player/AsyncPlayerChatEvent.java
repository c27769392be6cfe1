// Stands in for the Bukkit server API.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class AsyncPlayerChatEvent extends Event {

	private final Player player;
	private final String message;
	// The server's default: the display name, then the message.
	private String format = "<%1$s> %2$s";

	public AsyncPlayerChatEvent(Player player, String message) {
		this.player = player;
		this.message = message;
	}

	public Player getPlayer() {
		return player;
	}

	public String getMessage() {
		return message;
	}

	public String getFormat() {
		return format;
	}

	public void setFormat(String format) {
		this.format = format;
	}
}
