// Bukkit stand-in.
package org.bukkit;

import java.util.Arrays;
import java.util.Properties;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
	/**
	 * The owner is ignored and the size is unchecked, unlike Bukkit, which requires a multiple of
	 * 9.
	 */
	public static Inventory createInventory(Object owner, int size, String title) {
		return new Inventory(size, title);
	}

	public static void main(String[] args) throws Exception {
		Properties yml = new Properties();
		yml.load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(yml.getProperty("main")).newInstance();
		plugin.onEnable();
		Player p = new Player(args[0], Arrays.copyOfRange(args, 1, args.length));
		Scanner in = new Scanner(System.in);
		while(in.hasNextLine()) {
			String[] w = in.nextLine().split(" ");
			if(w[0].equals("click")) {
				InventoryClickEvent e = new InventoryClickEvent(p, Integer.parseInt(w[1]));
				plugin.getServer().getPluginManager().callEvent(e);
				System.out.println("cancelled: " + e.isCancelled());
			} else {
				plugin.onCommand(p, new Command(), w[0].substring(1), Arrays.copyOfRange(w, 1, w.length));
			}
			System.out.println(p.getDisplayName());
			Inventory inv = p.getOpenInventory();
			for(int i = 0;inv != null && i < inv.getSize();i++) {
				System.out.println(i + ": " + inv.getItem(i).getType() + " " + inv.getItem(i).getDurability() + " " + inv.getItem(i).getItemMeta().getDisplayName());
			}
		}
	}
}
