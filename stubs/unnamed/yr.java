// Stand-in for the host's player: an inventory and the stack in hand.
package unnamed;

public class yr extends acl {
	public final PlayerInventory ap = new PlayerInventory();

	public yr(wz world) {
		super(world);
	}

	public aai av() {
		return ap.a[ap.c];
	}
}
