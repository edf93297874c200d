/*
 * A Bukkit plugin that lets players change their display name by command. onEnable and onDisable
 * only print a console line. onCommand answers only player senders. "myname" renames the sender,
 * or another player if the sender has a permission, and refuses a name an online player already
 * has. "resetname" sets a display name back to the account name.
 */
package me.zalmenix.MyName;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	public void onEnable() {
		System.out.println("[MyName] Enabled! By ExampleAuthor");

	}

	public void onDisable() {
		System.out.println("[MyName] Disabled! By ExampleAuthor");

	}

	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		// Console and other non-player senders get no reply, and this check is what makes the
		// casts to Player below valid.
		if (sender instanceof Player) {
			if (cmd.getName().equalsIgnoreCase("myname")) {
				Player player = (Player) sender;
				if (args.length == 0) {
					player.sendMessage(ChatColor.RED + "Improper usage!");
				} else if (args.length == 1) {
					String newname = args[0];
					// Only an online player's own name blocks a new name; other players' display
					// names are not checked.
					if (Bukkit.getPlayerExact(newname) == null) {
						player.sendMessage(ChatColor.GOLD + "[§4MyName§6]§f "
								+ player.getName() + "'s name is now "
								+ newname);
						player.setDisplayName(newname);
					} else
						player.sendMessage(ChatColor.GOLD + "[§4MyName§6]§f That name is already taken!");
				} else if (args.length == 2 && player.hasPermission("myname.name.others")) {
					// Bukkit.getPlayer can match a partial name, so "Ste" may find "Steve".
					Player target = Bukkit.getPlayer(args[0]);
					String newname = args[1];
					if (target == null)
						player.sendMessage(ChatColor.GOLD + "[§4MyName§6]§f Could not find that target!");
					else if (Bukkit.getPlayerExact(newname) == null) {
						player.sendMessage(ChatColor.GOLD + "[§4MyName§6]§f "
								+ target.getName() + "'s name is now "
								+ newname);
						target.setDisplayName(newname);
						target.sendMessage(ChatColor.GOLD + "[§4MyName§6]§f Your new name is "+ newname+ "!");
					} else
						player.sendMessage(ChatColor.GOLD + "[§4MyName§6]§f That name is already taken!");
				} else {
					player.sendMessage(ChatColor.RED + "Improper usage!");
				}

			} else if (cmd.getName().equalsIgnoreCase("resetname")) {
				Player player = (Player) sender;
				if (args.length == 0) {
					// The account name from getName is the value that resetting restores.
					player.setDisplayName(player.getName());
					player.sendMessage(ChatColor.GOLD + "[§4MyName§6]§f "
							+ player.getName() + "'s name is now "
							+ player.getDisplayName());
				} else if (args.length == 1 && player.hasPermission("myname.reset.others")) {
					Player target = Bukkit.getPlayer(args[0]);
					if (target == null) {
						player.sendMessage(ChatColor.GOLD + "[§4MyName§6]§f Could not find that target!");
						return false;
					}
					target.setDisplayName(target.getName());
					player.sendMessage(ChatColor.GOLD + "[§4MyName§6]§f "
							+ target.getName() + "'s name is now "
							+ target.getDisplayName());
					target.sendMessage(ChatColor.GOLD + "[§4MyName§6]§f Your new name is "+ target.getDisplayName()+ "!");
				}
			}
		}
		return false;

	}
}
