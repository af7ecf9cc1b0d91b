// Stand-in for the host's block material.
package unnamed;

public class aci {
	public static final aci air = new aci(false), g = new aci(false), h = new aci(false), p = new aci(false), rock = new aci(true), glass = new aci(false);

	public final boolean solid;

	public aci(boolean solid) {
		this.solid = solid;
	}
}
