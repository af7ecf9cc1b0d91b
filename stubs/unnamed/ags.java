// Stand-in for the host's block container: a block that keeps a tile entity at its place.
package unnamed;

public abstract class ags extends ox {
	protected ags(int id, int texture, aci material) {
		super(id, material);
	}

	public abstract kt u_();

	public void a(wz world, int i, int j, int k) {
		world.setTileEntity(i, j, k, u_());
	}

	public void b_(wz world, int i, int j, int k) {
		world.removeTileEntity(i, j, k);
	}
}
