// Stand-in for the host's entity: world, position, motion, yaw, data table, save and load, and the
// hooks the host calls.
package unnamed;

public abstract class nk {
	public wz k;
	public double o, p, q, r, s, t;
	public float u, v, w, width, height;
	public boolean ak, ab;
	public int air;
	public final EntityDataTable ac = new EntityDataTable();
	private boolean dead;

	public nk(wz world) {
		k = world;
		b();
	}

	protected void b() {
	}

	protected void a(float width, float height) {
		this.width = width;
		this.height = height;
	}

	public void d(double x, double y, double z) {
		o = x;
		p = y;
		q = z;
	}

	public void z() {
		dead = true;
	}

	public boolean M() {
		return !dead;
	}

	public float e(nk entity) {
		return gh.c((float) ((o - entity.o) * (o - entity.o) + (p - entity.p) * (p - entity.p) + (q - entity.q) * (q - entity.q)));
	}

	public float H() {
		return height * 0.85F;
	}

	public void g(int air) {
		this.air = air;
	}

	public void I_() {
	}

	public boolean a(ma source, int damage) {
		return false;
	}

	/** The host calls this when a player right-clicks the entity. */
	public boolean c(yr player) {
		return false;
	}

	/** The host calls this when a player touches the entity. */
	public void a(yr player) {
	}

	public boolean l_() {
		return false;
	}

	public boolean e_() {
		return true;
	}

	public void b(adt tag) {
		tag.a("x", o);
		tag.a("y", p);
		tag.a("z", q);
		tag.a("yaw", u);
	}

	public void a(adt tag) {
		d(tag.i("x"), tag.i("y"), tag.i("z"));
		u = tag.h("yaw");
	}

	public String toString() {
		return getClass().getSimpleName();
	}
}
