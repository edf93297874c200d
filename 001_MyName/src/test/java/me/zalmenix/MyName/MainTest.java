/*
 * Runs the MyName plugin through the stub Bukkit console and checks its rename and reset commands.
 * Each test types console lines with run: "op Name" makes that player an op, and "Name /command
 * args" dispatches a command as that player. Results are read back from each player's display
 * name, player-list name and last received message.
 */
package me.zalmenix.MyName;

import static org.bukkit.Bukkit.*;
import static org.junit.Assert.assertEquals;

import org.bukkit.entity.Player;
import org.junit.Before;
import org.junit.Test;

public class MainTest {
	Player alice, bob;

	@Before
	public void start() throws Exception {
		// load clears the shared static player map and re-enables the plugin, so players must join
		// after it and each test starts fresh.
		load();
		alice = join("Alice");
		bob = join("Bob");
	}

	void expect(Player player, String name, String message) {
		assertEquals(name, player.getDisplayName());
		assertEquals(name, player.getPlayerListName());
		// getLast throws if the player has received no message at all.
		assertEquals("§c[§6MyName§c] §a" + message, player.messages.getLast());
	}

	@Test
	public void renamesSelf() {
		run("Alice /myname Zed");
		expect(alice, "Zed", "Your name is now §bZed§a!");
	}

	@Test
	public void opRenamesAnother() {
		run("op Alice");
		run("Alice /myname Bob Zed");
		expect(bob, "Zed", "Your name has been changed to §bZed§a!");
		expect(alice, "Alice", "You have changed your target's name to §bZed§a!");
	}

	@Test
	public void resetsOwnName() {
		run("Alice /myname Zed");
		run("Alice /resetname");
		expect(alice, "Alice", "Your name has been reset!");
	}

	@Test
	public void opResetsAnother() {
		run("Bob /myname Zed");
		run("op Alice");
		run("Alice /resetname Bob");
		expect(bob, "Bob", "Your name has been reset!");
		expect(alice, "Alice", "You have reset §bBob§a's name!");
	}

	@Test
	public void refusesBadNames() {
		run("Alice /myname");
		expect(alice, "Alice", "Improper usage!");
		// This name differs from Bob only by case, yet the test expects it to be refused as taken.
		run("Alice /myname bob");
		expect(alice, "Alice", "That name is already taken!");
		run("Alice /myname Abcdefghijklmnopq");
		expect(alice, "Alice", "The name must be less than 16 characters!");
	}

	@Test
	public void refusesBadTargets() {
		run("op Alice");
		run("op Bob");
		run("Alice /myname Carol Zed");
		expect(alice, "Alice", "Could not find that target!");
		run("Alice /myname Bob Zed");
		// Both players are ops here, and Bob's name must stay unchanged after the refusal.
		expect(alice, "Alice", "You cannot target that person!");
		assertEquals("Bob", bob.getDisplayName());
	}
}
