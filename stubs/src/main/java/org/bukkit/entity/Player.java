// Stands in for the Bukkit API: an online player; an op holds every permission, anybody else none.
package org.bukkit.entity;

import java.util.LinkedList;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	public final LinkedList<String> messages = new LinkedList<>();
	public boolean op;
	private final String name;
	private String displayName, playerListName;

	public Player(String name) {
		this.name = displayName = playerListName = name;
	}

	public String getName() {
		return name;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String name) {
		displayName = name;
	}

	public String getPlayerListName() {
		return playerListName;
	}

	public void setPlayerListName(String name) {
		playerListName = name;
	}

	/**
	 * Ignores the permission name and returns only op, unlike Bukkit's per-node permission checks.
	 */
	public boolean hasPermission(String permission) {
		return op;
	}

	public void sendMessage(String message) {
		messages.add(message);
		System.out.println("[" + name + "] " + message);
	}
}
