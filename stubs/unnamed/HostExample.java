// Stand-in for the host's part of a short game: loads the mod as ModLoader does, builds a small
// world and lets the mod's block and APG run in it, printing what happens.
package unnamed;

public class HostExample {
	public static void main(String[] args) {
		new mod_PortalGun().load();
		wz world = new wz();
		for(int i = -2; i <= 2; i++) world.setBlock(i, 64, 0, ox.stone.bO, 0);
		world.setPowered(0, 64, 0);
		Portal_EntityAPG apg = new Portal_EntityAPG(world, 0.5, 65, 0.5, 1);
		world.a(apg);
		yr player = new yr(world);
		player.ap.a(new aai(mod_PortalGun.itemPGBlue, 1));
		System.out.println("APG takes the blue gun: " + apg.c(player) + ", colour " + apg.getRenderColour());
		for(int tick = 0; tick < 30; tick++) world.tick();
		System.out.println("After 30 ticks: yaw " + apg.u + ", sounds " + world.sounds + ", entities " + world.b);
		world.setBlock(2, 65, 0, mod_PortalGun.blockPortal.bO, 0);
		Portal_TileEntityPortal spawner = (Portal_TileEntityPortal) world.b(2, 65, 0);
		spawner.isSpawner = true;
		spawner.spTop = true;
		spawner.spSet = 1;
		System.out.println("Portal spawner placed, light " + mod_PortalGun.blockPortal.getLightValue(world, 2, 65, 0));
		world.setBlock(2, 65, 0, 0, 0);
		System.out.println("Portal spawner broken, entities " + world.b);
	}
}
