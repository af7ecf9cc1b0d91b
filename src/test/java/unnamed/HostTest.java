package unnamed;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

/** Loads the mod as the host does and builds a world with a stone floor at y 64 from -2 to 2. */
public abstract class HostTest {
	@Rule public TemporaryFolder folder = new TemporaryFolder();
	protected wz world;

	@Before
	public void loadDefaults() throws Exception {
		load(null);
	}

	/** Loads the mod with this settings file (null: none) and builds a new world. */
	protected void load(String settings) throws Exception {
		ModLoader.gameDir = folder.newFolder();
		if(settings != null) {
			new File(ModLoader.gameDir, "config").mkdir();
			Files.write(new File(ModLoader.gameDir, "config/mod_PortalGun.cfg").toPath(), settings.getBytes());
		}
		new mod_PortalGun().load();
		world = new wz();
		for(int i = -2; i <= 2; i++) {
			for(int k = -2; k <= 2; k++) world.setBlock(i, 64, k, ox.stone.bO, 0);
		}
	}

	protected Portal_BlockPortal block() {
		return (Portal_BlockPortal) mod_PortalGun.blockPortal;
	}

	/** Places the portal block with the world's setter and gives back the tile entity it made. */
	protected Portal_TileEntityPortal place(int i, int j, int k) {
		world.setBlock(i, j, k, mod_PortalGun.blockPortal.bO, 0);
		return (Portal_TileEntityPortal) world.b(i, j, k);
	}

	protected List<aai> drops() {
		List<aai> drops = new ArrayList<aai>();
		for(Object entity : world.b) {
			if(entity instanceof fn) drops.add(((fn) entity).stack);
		}
		return drops;
	}
}
