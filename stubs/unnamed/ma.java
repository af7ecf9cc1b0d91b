// Stand-in for the host's damage source: the entity behind it.
package unnamed;

public class ma {
	private final nk entity;

	public ma(nk entity) {
		this.entity = entity;
	}

	public nk a() {
		return entity;
	}

	public static ma a(yr player) {
		return new ma(player);
	}
}
