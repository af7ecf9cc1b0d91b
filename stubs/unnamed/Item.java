// Stand-in for the host's item.
package unnamed;

public class Item {
	public final int id;

	public Item(int id) {
		this.id = id;
	}
}
