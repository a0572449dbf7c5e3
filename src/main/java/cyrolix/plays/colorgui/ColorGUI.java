/*
 * A Bukkit plugin that lets a player pick a name colour from a 27-slot chest menu. onCommand
 * builds and opens the menu, using menuItem to label each button. The click handler spots the menu
 * by its title and the button by its coloured display name, so those strings must match exactly in
 * both methods. No state is kept between calls, and each command builds a fresh inventory.
 */
package cyrolix.plays.colorgui;

import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class ColorGUI extends JavaPlugin implements Listener {
	
	public void onEnable() {
		
		getLogger().info("ColorGUI has been enabled and is working.");
		// Registering the plugin as its own listener is what lets onInventoryClick receive events;
		// without it, clicks in the menu would move items freely.
		getServer().getPluginManager().registerEvents(this, this);
	}
	
	/**
	 * Changes the given stack's meta in place and returns the same stack. The lore is a
	 * single-line list, and '&' codes become colour codes, so "&bAqua Name" shows as "Aqua Name"
	 * in aqua.
	 */
	public ItemStack menuItem(ItemStack item, String name, String lore) {
		ItemMeta im = item.getItemMeta();
		im.setDisplayName(ChatColor.translateAlternateColorCodes('&', name));
		im.setLore(Arrays.asList(ChatColor.translateAlternateColorCodes('&', lore)));
		item.setItemMeta(im);
		return item;
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// p is null for the console, so the Player test on the next line must guard every use of
		// p.
		Player p = sender instanceof Player ? (Player)sender : null;
		
		// Only the label "colorgui" is handled, and other senders get no reply.
		if(label.equalsIgnoreCase("colorgui") && sender instanceof Player) {
			if(p.hasPermission("colorgui.open")) {
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7[&eColor&aGUI&7] &fColorGUI has been opened."));
				
				// A null holder with 27 slots gives three rows of nine, and this exact title is
				// what the click handler matches on.
				Inventory colorgui = Bukkit.createInventory(null, 27, ChatColor.translateAlternateColorCodes('&', "&dColorGUI"));
				
				// Slot 4 is the centre of the top row, and slots 11 to 15 are the five middle
				// slots of the second row.
				colorgui.setItem(4, menuItem(new ItemStack(Material.SKULL_ITEM, 1, (short) 3), "&7Isn't my name plain? :(", "&7Please select a color for your name to get it."));
				colorgui.setItem(11, menuItem(new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 3), "&bAqua Name", ""));
				colorgui.setItem(12, menuItem(new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 14), "&4Red Name", ""));
				colorgui.setItem(13, menuItem(new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 4), "&eYellow Name", ""));
				colorgui.setItem(14, menuItem(new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 5), "&aLight Green Name", ""));
				colorgui.setItem(15, menuItem(new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 10), "&5Purple Name", ""));
				
				p.openInventory(colorgui);
				p.updateInventory();
				
				// Fill the remaining empty slots with plain glass panes
				for(int i = 0;i < colorgui.getSize();i++) {
					if(colorgui.getItem(i) == null) {
						colorgui.setItem(i, new ItemStack(Material.STAINED_GLASS_PANE));
					}
				}
			} else {
				p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7[&eColor&aGUI&7] &fYou don't have permission to this feature!"));
			}
		}
		
		// Returning true for every label and sender stops the server from printing a usage
		// message.
		return true;
	}
	
	@EventHandler
	public void onInventoryClick(InventoryClickEvent event) {
		Player p = (Player) event.getWhoClicked();
		Inventory colorgui = event.getInventory();
		ItemStack clicked = event.getCurrentItem();
		
		// The title check is case-insensitive, and cancelling blocks every move inside the menu,
		// including on the head and the filler panes.
		if(colorgui.getTitle().equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&', "&dColorGUI"))) {
			event.setCancelled(true);
			
			// Empty slots and items without a name are skipped before any name is compared.
			if(clicked != null && clicked.getItemMeta() != null && clicked.getItemMeta().getDisplayName() != null) {
				if(clicked.getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&', "&4Red Name"))) {
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7[&eColor&aGUI&7] &fYou set your name color to &4Red."));
					// The trailing "&r" resets formatting, so text after the name in chat is not
					// tinted red.
					p.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&4" + p.getName() + "&r"));
					// Resyncs the client after the cancelled click, so the clicked pane does not
					// appear to stay on the cursor.
					p.updateInventory();
				} else if(clicked.getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&', "&aLight Green Name"))) {
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7[&eColor&aGUI&7] &fYou set your name color to &aLight Green."));
					p.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&a" + p.getName() + "&r"));
					p.updateInventory();
				} else if(clicked.getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&', "&bAqua Name"))) {
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7[&eColor&aGUI&7] &fYou set your name color to &bAqua."));
					p.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&b" + p.getName() + "&r"));
					p.updateInventory();
				} else if(clicked.getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&', "&eYellow Name"))) {
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7[&eColor&aGUI&7] &fYou set your name color to &eYellow."));
					p.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&e" + p.getName() + "&r"));
					p.updateInventory();
				} else if(clicked.getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.translateAlternateColorCodes('&', "&5Purple Name"))) {
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', "&7[&eColor&aGUI&7] &fYou set your name color to &5Purple."));
					p.setDisplayName(ChatColor.translateAlternateColorCodes('&', "&5" + p.getName() + "&r"));
					p.updateInventory();
				}
			}
		}
	}
}
