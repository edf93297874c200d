/*
 * Tests another MyName plugin through the same stub console, where most replies carry the TAG
 * prefix but usage errors do not. Here expect checks only the display name and the last message,
 * not the player-list name.
 */
package me.zalmenix.MyName;

import static org.bukkit.Bukkit.*;
import static org.junit.Assert.assertEquals;

import org.bukkit.entity.Player;
import org.junit.Before;
import org.junit.Test;

public class MainTest {
	/**
	 * Compared verbatim, colour codes included, at the start of each tagged reply.
	 */
	static final String TAG = "§6[§4MyName§6]§f ";
	Player alice, bob;

	@Before
	public void start() throws Exception {
		load();
		alice = join("Alice");
		bob = join("Bob");
	}

	void expect(Player player, String name, String message) {
		assertEquals(name, player.getDisplayName());
		assertEquals(message, player.messages.getLast());
	}

	@Test
	public void renamesSelf() {
		run("Alice /myname Zed");
		expect(alice, "Zed", TAG + "Alice's name is now Zed");
	}

	@Test
	public void opRenamesAnother() {
		run("op Alice");
		run("Alice /myname Bob Zed");
		expect(bob, "Zed", TAG + "Your new name is Zed!");
		expect(alice, "Alice", TAG + "Bob's name is now Zed");
		// Carol never joined, so the stub finds no player by that name.
		run("Alice /myname Carol Zed");
		expect(alice, "Alice", TAG + "Could not find that target!");
	}

	@Test
	public void resetsOwnName() {
		run("Alice /myname Zed");
		run("Alice /resetname");
		expect(alice, "Alice", TAG + "Alice's name is now Alice");
	}

	@Test
	public void opResetsAnother() {
		run("Bob /myname Zed");
		run("op Alice");
		run("Alice /resetname Bob");
		expect(bob, "Bob", TAG + "Your new name is Bob!");
		expect(alice, "Alice", TAG + "Bob's name is now Bob");
		run("Alice /resetname Carol");
		expect(alice, "Alice", TAG + "Could not find that target!");
	}

	@Test
	public void refusesBadCommands() {
		run("Alice /myname");
		expect(alice, "Alice", "§cImproper usage!");
		run("Alice /myname bob");
		expect(alice, "Alice", TAG + "That name is already taken!");
		// Alice is not an op here, so a two-argument rename is answered with the usage error
		// rather than a permission message.
		run("Alice /myname Bob Zed");
		expect(alice, "Alice", "§cImproper usage!");
		assertEquals("Bob", bob.getDisplayName());
	}
}
