// Stands in for the Bukkit server: its online players, and a console that loads a plugin
// through its plugin.yml and runs typed lines.
package org.bukkit;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Scanner;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
	static final Map<String, Player> players = new LinkedHashMap<>();
	static Map<?, ?> commands;
	static JavaPlugin plugin;

	public static Player getPlayerExact(String name) {
		return players.get(name.toLowerCase());
	}

	/**
	 * Real Bukkit getPlayer also matches online names by prefix, but this stub accepts only the
	 * whole name, ignoring case.
	 */
	public static Player getPlayer(String name) {
		return getPlayerExact(name);
	}

	public static void load() throws Exception {
		Map<String, Object> yml = new Yaml().load(Bukkit.class.getClassLoader().getResourceAsStream("plugin.yml"));
		commands = (Map<?, ?>) yml.get("commands");
		plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
		players.clear();
		plugin.onEnable();
	}

	public static Player join(String name) {
		return players.computeIfAbsent(name.toLowerCase(), key -> new Player(name));
	}

	public static void run(String line) {
		String[] words = line.split(" +");
		if (words[0].equals("op")) {
			join(words[1]).op = true;
		} else if (words.length > 1 && words[1].startsWith("/")) {
			dispatch(join(words[0]), words);
		} else {
			System.out.println("<" + join(words[0]).getDisplayName() + "> " + line.substring(words[0].length()).trim());
		}
	}

	static void dispatch(Player player, String[] words) {
		String label = words[1].substring(1).toLowerCase();
		if (commands.containsKey(label)) {
			plugin.onCommand(player, new Command(label), label, Arrays.copyOfRange(words, 2, words.length));
		} else {
			player.sendMessage("Unknown command.");
		}
	}

	public static void main(String[] args) throws Exception {
		load();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			run(in.nextLine());
		}
		plugin.onDisable();
	}
}
