// Stand-in for the host's tile entity: its world, its position and the update the world calls.
package unnamed;

public class kt {
	public wz i;
	public int j, k, l;

	public void n_() {
	}
}
