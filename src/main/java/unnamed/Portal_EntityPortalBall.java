package unnamed;

/**
 * Portal ball of a colour and an owner, fired from the shooter's eye height along its yaw.
 */
public class Portal_EntityPortalBall extends nk {

	public int colour;
	public String owner;
	
	public Portal_EntityPortalBall(wz world, acl shooter, int colour, String owner) {
		super(world);
		this.colour = colour;
		this.owner = owner;
		d(shooter.o, shooter.p + shooter.H(), shooter.q);
		u = shooter.u;
		r = -Math.sin(Math.toRadians(u));
		t = Math.cos(Math.toRadians(u));
	}

}
