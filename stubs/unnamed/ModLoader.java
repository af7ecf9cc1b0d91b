// Stand-in for ModLoader: the game folder and the registries of blocks, tile entities and entities.
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ModLoader {
	public static File gameDir = new File(".");
	public static final List<ox> blocks = new ArrayList<ox>();
	public static final Map<String, Class<?>> tileEntities = new HashMap<String, Class<?>>(), entities = new HashMap<String, Class<?>>();

	public static void registerBlock(ox block) {
		blocks.add(block);
	}

	public static void registerTileEntity(Class<? extends kt> type, String name) {
		tileEntities.put(name, type);
	}

	public static void registerEntity(Class<? extends nk> type, String name) {
		entities.put(name, type);
	}
}
