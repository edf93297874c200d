// Stands in for the Bukkit API: the server, with its online players.
package org.bukkit;

import java.util.LinkedHashMap;
import java.util.Map;
import org.bukkit.entity.Player;

public class Bukkit {
	static final Map<String, Player> players = new LinkedHashMap<>();

	public static Player getPlayerExact(String name) {
		return players.get(name.toLowerCase());
	}

	public static Player getPlayer(String name) {
		Player exact = getPlayerExact(name);
		if (exact != null) {
			return exact;
		}
		for (Player player : players.values()) {
			if (player.getName().toLowerCase().startsWith(name.toLowerCase())) {
				return player;
			}
		}
		return null;
	}
}
