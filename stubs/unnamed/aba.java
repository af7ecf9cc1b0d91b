// Stand-in for the host's falling block entity (sand, gravel).
package unnamed;

public class aba extends nk {
	public final int blockId;

	public aba(wz world, double x, double y, double z, int blockId) {
		super(world);
		d(x, y, z);
		this.blockId = blockId;
	}
}
