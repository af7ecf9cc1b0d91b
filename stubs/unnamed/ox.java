// Stand-in for the host's block: id, material, bounds, light values and the hooks the world calls.
package unnamed;

public class ox {
	public static final ox[] byId = new ox[256];
	public static final int[] q = new int[256];
	public static final ox stone = new ox(1, aci.rock), water = new ox(8, aci.g), lava = new ox(10, aci.h), sand = new ox(12, aci.rock), gravel = new ox(13, aci.rock), K = new ox(7, aci.rock), bd = new ox(20, aci.glass);

	public final int bO;
	public final aci material;
	public float minX, minY, minZ, maxX, maxY, maxZ;

	public ox(int id, aci material) {
		bO = id;
		this.material = material;
		byId[id] = this;
		a(0F, 0F, 0F, 1F, 1F, 1F);
	}

	public ox setLightValue(int light) {
		q[bO] = light;
		return this;
	}

	public void a(float x0, float y0, float z0, float x1, float y1, float z1) {
		minX = x0; minY = y0; minZ = z0; maxX = x1; maxY = y1; maxZ = z1;
	}

	/**
	 * This stub gives an empty box whatever the bounds, while the host builds the collision box
	 * from the block's bounds at that position.
	 */
	public wq c(wz world, int i, int j, int k) {
		return new wq();
	}

	public boolean a() {
		return material.solid;
	}

	public boolean isBlockReplaceable(wz world, int i, int j, int k) {
		return false;
	}

	public int getLightValue(alc blockAccess, int i, int j, int k) {
		return q[bO];
	}

	public void a(wz world, int i, int j, int k) {
	}

	public void b_(wz world, int i, int j, int k) {
	}

	public void a(wz world, int i, int j, int k, int neighbourId) {
	}
}
