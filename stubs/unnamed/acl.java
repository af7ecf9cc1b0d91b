// Stand-in for the host's living entity: texture, body yaw fields and sounds.
package unnamed;

public abstract class acl extends nk {
	public String bm_2;
	public int bx;
	public float bd, be, bf, bg;

	public acl(wz world) {
		super(world);
	}

	public void C() {
	}

	protected String n() {
		return "damage.hurt";
	}
}
