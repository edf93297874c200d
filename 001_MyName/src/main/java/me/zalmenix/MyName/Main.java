/*
 * Handles two player-only commands that change or restore how a player's name appears in chat and
 * the tab list. myname sets the sender's own display and list name, or another online player's
 * with a permission, and refuses names over 16 characters or names that match an online player.
 * resetname restores the account name. Every message starts with the coloured tag from prefix().
 */
package me.zalmenix.MyName;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	/**
	 * Only logs to standard output; nothing is set up here.
	 */
	public void onEnable() {
		System.out.println("[MyName] Enabled!");
	}

	public void onDisable() {
		System.out.println("[MyName] Disabled!");
	}

	String prefix() {
		return "§c[§6MyName§c] ";
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Senders that are not players skip all of this and reach the final return with nothing
		// changed.
		if (sender instanceof Player) {
			Player p = (Player) sender;
			if (cmd.getName().equalsIgnoreCase("myname")) {
				if (args.length == 0) {
					p.sendMessage(prefix() +  "§aImproper usage!");
					return false;
				}
				// With two arguments args[0] is the target's name, so it is length-checked here,
				// and the new name is checked again below.
				if (args[0].length() > 16) {
					p.sendMessage(prefix() + "§aThe name must be less than 16 characters!");
					return false;
				}
				if (args.length == 1) {
					String newName = args[0];
					// Rejects a name that currently resolves to an online player.
					if (Bukkit.getPlayer(newName) != null) {
						p.sendMessage(prefix() + "§aThat name is already taken!");
						return false;
					}
					p.setDisplayName(newName);
					p.setPlayerListName(newName);
					p.sendMessage(prefix() + "§aYour name is now §b" + newName + "§a!");
				}
				// Change another player's name
				else if (args.length == 2 && p.hasPermission("myname.name.others")) {
					// Reached only with exactly two arguments and the others permission; with two
					// arguments but no permission, nothing changes.
					Player target = Bukkit.getPlayer(args[0]);
					String newName = args[1];
					if (newName.length() > 16) {
						p.sendMessage(prefix() + "§aThe name must be less than 16 characters!");
						return false;
					}
					if (target == null) {
						p.sendMessage(prefix() + "§aCould not find that target!");
						return false;
					}
					// Players holding the immune permission cannot be renamed by others.
					if (target.hasPermission("myname.name.others.immune")) {
						p.sendMessage(prefix() + "§aYou cannot target that person!");
						return false;
					}
					if (Bukkit.getPlayer(newName) != null) {
						p.sendMessage(prefix() + "§aThat name is already taken!");
						return false;
					}
					target.setDisplayName(newName);
					target.setPlayerListName(newName);
					p.sendMessage(prefix() + "§aYou have changed your target's name to §b" + newName + "§a!");
					target.sendMessage(prefix() + "§aYour name has been changed to §b" + newName + "§a!");
				}
			}

			else if (cmd.getName().equalsIgnoreCase("resetname")) {
				// Reset one's own name
				if (args.length == 0) {
					// Setting both names back to getName() restores the account name.
					p.setDisplayName(p.getName());
					p.setPlayerListName(p.getName());
					p.sendMessage(prefix() + "§aYour name has been reset!");
				}
				// Reset another player's name
				else if (args.length == 1) {
					// Without the permission the command stops here and sends no message.
					if (!p.hasPermission("myname.reset.others")) {
						return false;
					}
					Player target = Bukkit.getPlayer(args[0]);
					if (target == null) {
						p.sendMessage(prefix() + "§aTarget could not be found!");
						return false;
					}
					target.setDisplayName(target.getName());
					target.setPlayerListName(target.getName());
					p.sendMessage(prefix() + "§aYou have reset §b" + target.getName() + "§a's name!");
					target.sendMessage(prefix() + "§aYour name has been reset!");
				}
			}
		}
		return false;
	}
}
