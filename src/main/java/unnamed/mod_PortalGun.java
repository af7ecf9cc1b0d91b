/*
 * Reads the mod's settings and creates its block and items when the host calls load. The mod's
 * other static methods then read what load leaves behind. load layers the config file over
 * built-in defaults and parses portalBlockIds. Only after that does it construct and register the
 * block, the three items, the tile entity and the APG entity. getSettings reads the Properties
 * that load installs, so load has to run first. Owner names and colours sit in static collections
 * shared by every caller.
 */
package unnamed;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * The mod that the host loads: reads config/mod_PortalGun.cfg from the game folder, then creates
 * and registers the portal block, its tile entity, the items and the APG.
 */
public class mod_PortalGun extends BaseMod {

	public static ox blockPortal;
	public static Item itemPGBlue;
	public static Item itemPGOrange;
	public static Item itemPortalSpawner;
	public static Item itemAPG;
	/** Each entry is a block id followed by its metas, from entries such as 20:-1,35:0:14,42. */
	public static int[][] portalBlockIds = new int[0][];
	/** Owner names by portal gun damage; entry 0 is the default owner. */
	public static List<String> ownerNames = new ArrayList<String>(Arrays.asList("default"));
	/** Colours by owner name plus 1 for blue or 2 for orange. */
	public static Map<String, Integer> colours = new HashMap<String, Integer>();
	private static Properties settings = new Properties();
	
	static {
		colours.put("default1", 3381759);
		colours.put("default2", 16750899);
	}
	
	@Override
	public void load() {
		Properties defaults = new Properties();
		defaults.setProperty("portalWhitelist", "0");
		defaults.setProperty("APGIsInvincible", "0");
		defaults.setProperty("autoKillAPG", "2");
		defaults.setProperty("APGGivesGunOnCollision", "1");
		defaults.setProperty("portalBlockIds", "");
		// Keys missing from the file fall back to these defaults through the Properties chain, so
		// after load getSettings finds all five keys set above.
		settings = new Properties(defaults);
		File file = new File(ModLoader.gameDir, "config/mod_PortalGun.cfg");
		// Without a file, every setting keeps its default. A file that exists but can't be read
		// stops the load with an unchecked exception.
		if(file.exists()) {
			try(Reader reader = new FileReader(file)) {
				settings.load(reader);
			} catch(IOException e) {
				throw new RuntimeException("Cannot read " + file, e);
			}
		}
		// Example: " 20:-1, 35:0:14,42 " splits on commas into three entries and each entry on
		// colons, giving {20,-1}, {35,0,14} and {42}. An empty value gives no entries instead of
		// one entry parsed from an empty string, which would throw.
		String ids = settings.getProperty("portalBlockIds").trim();
		String[] entries = ids.isEmpty() ? new String[0] : ids.split(",");
		portalBlockIds = new int[entries.length][];
		for(int i = 0; i < entries.length; i++) {
			String[] parts = entries[i].trim().split(":");
			portalBlockIds[i] = new int[parts.length];
			for(int j = 0; j < parts.length; j++) portalBlockIds[i][j] = Integer.parseInt(parts[j].trim());
		}
		// setLightValue returns the block itself, so the chained call still leaves the block in
		// blockPortal.
		blockPortal = new Portal_BlockPortal(190, 0).setLightValue(11);
		itemPGBlue = new Portal_ItemPortalGunBlue(4000);
		itemPGOrange = new Portal_ItemPortalGunOrange(4001);
		itemPortalSpawner = new Item(4002);
		itemAPG = new Item(4003);
		ModLoader.registerBlock(blockPortal);
		ModLoader.registerTileEntity(Portal_TileEntityPortal.class, "PortalGun.Portal");
		ModLoader.registerEntity(Portal_EntityAPG.class, "APG");
	}
	
	@Override
	public String getVersion() {
		return "1.2.5";
	}
	
	/**
	 * Parses the trimmed value as an int. A value that isn't a number throws
	 * NumberFormatException.
	 */
	public static int getSettings(String key) {
		return Integer.parseInt(settings.getProperty(key).trim());
	}
	
	public static boolean isBlockIdInList(int[][] list, int id) {
		return entry(list, id) != null;
	}
	
	/**
	 * Returns the metas that follow the id as a copy, so callers can't change the list. An id that
	 * isn't listed and an id listed alone both give an empty array, so use isBlockIdInList to tell
	 * them apart.
	 */
	public static int[] getBlockMetaInList(int[][] list, int id) {
		int[] entry = entry(list, id);
		return entry == null ? new int[0] : Arrays.copyOfRange(entry, 1, entry.length);
	}
	
	/**
	 * A linear search that returns the first entry whose first number is the id. A later entry
	 * with the same id is never reached.
	 */
	private static int[] entry(int[][] list, int id) {
		for(int[] entry : list) {
			if(entry[0] == id) return entry;
		}
		return null;
	}
	
	/**
	 * A damage outside the list, negative ones included, falls back to entry 0. With only the
	 * default list, every gun therefore belongs to "default".
	 */
	public static String getOwnerName(aai itemstack) {
		int damage = itemstack.i();
		return damage >= 0 && damage < ownerNames.size() ? ownerNames.get(damage) : ownerNames.get(0);
	}
	
	/**
	 * Keys are an owner name followed by 1 or 2, e.g. "default1" gives 3381759. An unknown key
	 * gives 6666239.
	 */
	public static int getCHex(String key) {
		Integer colour = colours.get(key);
		return colour == null ? 6666239 : colour;
	}

}
