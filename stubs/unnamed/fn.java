// Stand-in for the host's dropped item entity.
package unnamed;

public class fn extends nk {
	public final aai stack;
	public int c;

	public fn(wz world, double x, double y, double z, aai stack) {
		super(world);
		d(x, y, z);
		this.stack = stack;
	}
}
