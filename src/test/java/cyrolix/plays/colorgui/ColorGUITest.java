/*
 * Checks the ColorGUI plugin's menu, click handling and permission messages by calling it
 * directly. One plugin is enabled once for the whole class, with a logger filter that keeps the
 * last message in log. Before each test, output goes to a fresh buffer, where Player prints chat,
 * and a fresh Steve opens the menu by command.
 */
package cyrolix.plays.colorgui;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.junit.Before;
import org.junit.Test;

public class ColorGUITest {
	private static final ColorGUI plugin = new ColorGUI();
	private static String log;
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private final Player steve = new Player("Steve", "colorgui.open");

	static {
		// Stores every message in log and passes each record whose message is non-null.
		plugin.getLogger().setFilter(r -> (log = r.getMessage()) != null);
		plugin.onEnable();
	}

	@Before
	public void openMenu() {
		System.setOut(new PrintStream(out));
		assertTrue(plugin.onCommand(steve, null, "colorgui", null));
	}

	private boolean click(int slot) throws Exception {
		InventoryClickEvent e = new InventoryClickEvent(steve, slot);
		plugin.getServer().getPluginManager().callEvent(e);
		return e.isCancelled();
	}

	@Test
	public void enablingLogsAndRegistersTheClickListener() throws Exception {
		assertEquals("ColorGUI has been enabled and is working.", log);
		// The event starts uncancelled, so true proves the click listener was registered.
		assertTrue(click(0));
	}

	@Test
	public void commandOpensTheMenu() {
		assertEquals("§7[§eColor§aGUI§7] §fColorGUI has been opened.\n", out.toString());
		Inventory menu = steve.getOpenInventory();
		String named = "";
		for(int i = 0;i < menu.getSize();i++) {
			ItemStack item = menu.getItem(i);
			String s = item.getType() + " " + item.getDurability() + " " + item.getItemMeta().getDisplayName();
			// Filler panes (damage 0, no name) are skipped; every other slot adds "slot type
			// damage name, ".
			named += s.equals("STAINED_GLASS_PANE 0 null") ? "" : i + " " + s + ", ";
		}
		// Expects 27 slots, the head in slot 4 and five coloured panes in slots 11 to 15.
		assertEquals("27: 4 SKULL_ITEM 3 §7Isn't my name plain? :(, 11 STAINED_GLASS_PANE 3 §bAqua Name, "
				+ "12 STAINED_GLASS_PANE 14 §4Red Name, 13 STAINED_GLASS_PANE 4 §eYellow Name, "
				+ "14 STAINED_GLASS_PANE 5 §aLight Green Name, 15 STAINED_GLASS_PANE 10 §5Purple Name, ", menu.getSize() + ": " + named);
		assertArrayEquals(new String[] {""}, menu.getItem(15).getItemMeta().getLore().toArray());
	}

	@Test
	public void clickingAColourPaneSetsTheDisplayName() throws Exception {
		for(int i = 0;i < 5;i++) {
			assertTrue(click(11 + i));
			// Slot 11 + i pairs with code i of b4ea5; for example, slot 12 gives §4Steve§r.
			assertEquals("§" + "b4ea5".charAt(i) + "Steve§r", steve.getDisplayName());
		}
		assertTrue(out.toString().contains("name color to §4Red."));
	}

	@Test
	public void withoutPermissionOrFromTheConsoleNothingOpens() {
		plugin.onCommand(new CommandSender() {}, null, "colorgui", null);
		Player alex = new Player("Alex");
		plugin.onCommand(alex, null, "colorgui", null);
		// The console sender prints nothing, so only Alex's refusal follows the setup's "opened"
		// line.
		assertTrue(out.toString().endsWith("opened.\n§7[§eColor§aGUI§7] §fYou don't have permission to this feature!\n"));
		assertNull(alex.getOpenInventory());
	}

	@Test
	public void otherClicksChangeNothing() throws Exception {
		assertTrue(click(4));
		assertTrue(click(0));
		// The pane now sits in a plain chest, and clicking it there changes nothing.
		Inventory chest = new Inventory(9, "Chest");
		chest.setItem(0, steve.getOpenInventory().getItem(12));
		steve.openInventory(chest);
		assertFalse(click(0));
		assertEquals("Steve", steve.getDisplayName());
	}
}
