// Stand-in for the host's world: blocks, metadata, tile entities and entities by position, with
// the block setter that calls the blocks' hooks, scheduled updates, particles and sounds recorded.
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

public class wz implements alc {
	public List b = new ArrayList();
	public List c = new ArrayList();
	public boolean F;
	public Random r = new Random();
	public final List<String> scheduled = new ArrayList<String>(), particles = new ArrayList<String>(), sounds = new ArrayList<String>();
	private final Map<String, int[]> blocks = new HashMap<String, int[]>();
	private final Map<String, kt> tiles = new HashMap<String, kt>();
	private final Set<String> powered = new HashSet<String>();

	private static String key(int i, int j, int k) {
		return i + "," + j + "," + k;
	}

	private int[] block(int i, int j, int k) {
		int[] block = blocks.get(key(i, j, k));
		return block == null ? new int[2] : block;
	}

	public int a(int i, int j, int k) {
		return block(i, j, k)[0];
	}

	public int e(int i, int j, int k) {
		return block(i, j, k)[1];
	}

	public aci f(int i, int j, int k) {
		ox block = ox.byId[a(i, j, k)];
		return block == null ? aci.air : block.material;
	}

	public kt b(int i, int j, int k) {
		return tiles.get(key(i, j, k));
	}

	public boolean g(int i, int j, int k) {
		ox block = ox.byId[a(i, j, k)];
		return block != null && block.a();
	}

	public boolean h(int i, int j, int k) {
		return g(i, j, k);
	}

	public boolean isBlockSolidOnSide(int i, int j, int k, int side) {
		return g(i, j, k);
	}

	public void setPowered(int i, int j, int k) {
		powered.add(key(i, j, k));
	}

	public boolean x(int i, int j, int k) {
		return powered.contains(key(i, j, k));
	}

	/** Sets id and metadata, then calls the old block's removed hook, the new block's added hook and the six neighbours' neighbour-changed hook. */
	public void setBlock(int i, int j, int k, int id, int meta) {
		ox old = ox.byId[a(i, j, k)];
		blocks.put(key(i, j, k), new int[] {id, meta});
		if(old != null) old.b_(this, i, j, k);
		if(ox.byId[id] != null) ox.byId[id].a(this, i, j, k);
		int[][] sides = {{-1, 0, 0}, {1, 0, 0}, {0, -1, 0}, {0, 1, 0}, {0, 0, -1}, {0, 0, 1}};
		for(int[] side : sides) {
			ox neighbour = ox.byId[a(i + side[0], j + side[1], k + side[2])];
			if(neighbour != null) neighbour.a(this, i + side[0], j + side[1], k + side[2], id);
		}
	}

	public void setTileEntity(int i, int j, int k, kt tile) {
		tile.i = this;
		tile.j = i;
		tile.k = j;
		tile.l = k;
		tiles.put(key(i, j, k), tile);
		c.add(tile);
	}

	public void removeTileEntity(int i, int j, int k) {
		c.remove(tiles.remove(key(i, j, k)));
	}

	public boolean a(nk entity) {
		return b.add(entity);
	}

	public void a(int i, int j, int k, int id, int delay) {
		scheduled.add(key(i, j, k) + " " + id);
	}

	public void a(String name, double x, double y, double z, double dx, double dy, double dz) {
		particles.add(name);
	}

	public void a(nk entity, String name, float volume, float pitch) {
		sounds.add(name);
	}

	/** Updates every entity, drops the dead ones, then updates every loaded tile entity. */
	public void tick() {
		for(Object entity : new ArrayList(b)) ((nk) entity).I_();
		b.removeIf(entity -> !((nk) entity).M());
		for(Object tile : new ArrayList(c)) ((kt) tile).n_();
	}
}
