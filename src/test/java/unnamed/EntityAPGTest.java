/*
 * JUnit tests of Portal_EntityAPG in the HostTest world. APGs are spawned at x+0.5, 65, 0.5 over
 * the stone floor with a facing. A right-click by a player holding a gun stack arms them.
 * world.tick drives them, updating entities before tile entities. The tests check pinning, gun
 * hand-over, hits, firing on power, dropping, touch, saving and loading.
 */
package unnamed;

import static org.junit.Assert.*;
import static unnamed.mod_PortalGun.*;

import org.junit.Test;

public class EntityAPGTest extends HostTest {

	/**
	 * The facing goes to the constructor. world.a only adds the APG to the entity list.
	 */
	private Portal_EntityAPG spawn(int i, int facing) {
		Portal_EntityAPG apg = new Portal_EntityAPG(world, i + 0.5, 65, 0.5, facing);
		world.a(apg);
		return apg;
	}

	private yr player(Item gun, int damage) {
		yr player = new yr(world);
		if(gun != null) player.ap.a(new aai(gun, 1, damage));
		return player;
	}

	/**
	 * Right-clicks with a new player who holds one gun of that damage, so the APG keeps the gun.
	 */
	private Portal_EntityAPG armed(int i, Item gun, int damage) {
		Portal_EntityAPG apg = spawn(i, 1);
		apg.c(player(gun, damage));
		return apg;
	}

	@Test
	public void placedApgFacesItsSideAndStaysPinned() {
		Portal_EntityAPG a = spawn(0, 1), b = spawn(1, 3), unset = new Portal_EntityAPG(world);
		world.a(unset);
		// a is moved and given x motion to check that an update puts it back at its spawn point
		// with none. b with facing 3 expects yaw 180. An APG made without a position is gone after
		// the first tick.
		a.d(5, 70, 5);
		a.r = 1;
		world.tick();
		assertEquals(180F, b.u, 0F);
		assertArrayEquals(new double[] {0.5, 65, 0.5, 0}, new double[] {a.o, a.p, a.q, a.r}, 0);
		assertFalse(world.b.contains(unset));
	}

	@Test
	public void rightClickTakesTheGunAndGivesItBack() {
		Portal_EntityAPG blue = spawn(0, 1), orange = spawn(1, 1);
		yr player = player(itemPGBlue, 3);
		// An empty hand gets false. A held gun leaves the hand, so av() is null, and the colour
		// follows the owner and gun type. A second click on the armed APG gives the gun back with
		// damage 3.
		assertFalse(orange.c(player(null, 0)));
		assertTrue(blue.c(player));
		assertTrue(orange.c(player(itemPGOrange, 0)));
		assertNull(player.av());
		assertEquals(getCHex("default1"), blue.getRenderColour());
		assertEquals(getCHex("default2"), orange.getRenderColour());
		assertTrue(blue.c(player));
		assertFalse(blue.getHasGun());
		assertSame(itemPGBlue, player.av().a());
		assertEquals(3, player.av().i());
	}

	@Test
	public void hitsTakeTheGunOrDropTheApg() throws Exception {
		Portal_EntityAPG armed = armed(0, itemPGOrange, 0), bare = spawn(1, 1);
		yr player = player(itemAPG, 0);
		// Every slot holds the APG stack, so the gun has nowhere to go. A direct hit returns
		// false, and an indirect hit through fq leaves the gun in place. Freeing slot 5 lets the
		// next hit succeed and put the gun there.
		for(int i = 1; i < player.ap.a.length; i++) player.ap.a[i] = player.ap.a[0];
		assertFalse(armed.a(ma.a(player), 1));
		armed.a(new fq(player), 1);
		assertTrue(armed.getHasGun());
		player.ap.a[5] = null;
		assertTrue(armed.a(ma.a(player), 1));
		assertSame(itemPGOrange, player.ap.a[5].a());
		// Five direct hits on the bare APG expect it dead, with an APG item dropped.
		for(int i = 0; i < 5; i++) bare.a(ma.a(player), 1);
		assertFalse(bare.M());
		// Four hits smoke, and so did the indirect hit on the armed APG.
		assertEquals(5, world.particles.size());
		assertSame(itemAPG, drops().get(0).a());
		// With APGIsInvincible=1, a hit on a fresh APG returns false.
		load("APGIsInvincible=1");
		assertFalse(spawn(0, 1).a(ma.a(player), 1));
	}

	@Test
	public void hitWindowResetsAfterTwentyUpdates() {
		Portal_EntityAPG apg = spawn(0, 1);
		// Four hits in the first ticks, twenty more ticks and then a fifth hit leave the APG
		// alive. The hit count must restart after twenty updates instead of reaching five.
		for(int i = 0; i < 24; i++) {
			if(i < 4) apg.a(ma.a(player(null, 0)), 1);
			world.tick();
		}
		apg.a(ma.a(player(null, 0)), 1);
		assertTrue(apg.M());
	}

	@Test
	public void updateTurnsIdleAndFiresOnPower() {
		Portal_EntityAPG idle = spawn(-1, 1), blue = armed(0, itemPGBlue, 0), orange = armed(1, itemPGOrange, 0);
		// Power under x 0 and x 1 fires the armed APGs. After 22 ticks the balls are entities 3
		// and 4, after the three APGs. Blue's ball has colour 1, owner default and height 66.3.
		world.setPowered(0, 64, 0);
		world.setPowered(1, 64, 0);
		idle.u = 45F;
		for(int i = 0; i < 22; i++) world.tick();
		Portal_EntityPortalBall ball = (Portal_EntityPortalBall) world.b.get(3);
		assertEquals(1, ball.colour);
		assertEquals("default", ball.owner);
		assertEquals(66.3, ball.p, 1e-6);
		assertEquals(2, ((Portal_EntityPortalBall) world.b.get(4)).colour);
		// After sixty more ticks the idle APG expects yaw 90 from 45. There should be two firing
		// and two turning sounds, blue no longer firing and orange at yaw 3.
		for(int i = 0; i < 60; i++) world.tick();
		assertEquals(90F, idle.u, 0F);
		assertEquals("[portalgun.apg_firing, portalgun.apg_firing, portalgun.apg_turn, portalgun.apg_turn]", world.sounds.toString());
		assertFalse(blue.firing);
		assertEquals(3F, orange.u, 0F);
	}

	@Test
	public void firingOnAClientMakesNoBall() {
		armed(0, itemPGBlue, 0);
		world.setPowered(0, 64, 0);
		// With world.F true the firing sound still plays, but no ball joins world.b.
		world.F = true;
		for(int i = 0; i < 25; i++) world.tick();
		assertEquals("[portalgun.apg_firing]", world.sounds.toString());
		assertEquals(1, world.b.size());
	}

	@Test
	public void updateDropsWithoutFloorAndInsideABlock() {
		Portal_EntityAPG floating = spawn(5, 1), buried = spawn(0, 1), both = spawn(6, 1);
		// x 5 has no floor, x 0 has stone in the cell above the APG, and x 6 has both. All three
		// expect death and exactly one drop each.
		world.setBlock(0, 66, 0, ox.stone.bO, 0);
		world.setBlock(6, 66, 0, ox.stone.bO, 0);
		world.tick();
		assertFalse(floating.M() || buried.M() || both.M());
		assertEquals(3, drops().size());
	}

	@Test
	public void touchHandsTheGunOverWithinReach() throws Exception {
		Portal_EntityAPG apg = armed(0, itemPGBlue, 0);
		yr player = player(null, 0);
		// At x 2.5 the player is 2 away and gets no gun. At 1.5, 1 away, the gun passes and kill
		// is set under the default autoKillAPG of 2. With autoKillAPG=0 the gun still passes but
		// kill stays false.
		player.d(2.5, 65, 0.5);
		apg.a(player);
		assertTrue(apg.getHasGun());
		player.d(1.5, 65, 0.5);
		apg.a(player);
		assertSame(itemPGBlue, player.av().a());
		assertTrue(apg.kill);
		load("autoKillAPG=0");
		apg = armed(0, itemPGBlue, 0);
		apg.a(player);
		assertFalse(apg.getHasGun() || apg.kill);
	}

	@Test
	public void saveAndLoadKeepEveryField() {
		// Round trip through a tag: orange gives gunColour 2, damage 4 becomes itemDmg, and the
		// spawn point is the position at spawn.
		Portal_EntityAPG apg = armed(0, itemPGOrange, 4), copy = new Portal_EntityAPG(world);
		apg.bd = 12.5F;
		apg.killTimer = 7;
		apg.firingTimer = 9;
		apg.kill = apg.firing = true;
		adt tag = new adt();
		apg.b(tag);
		copy.a(tag);
		assertEquals(12.5F, copy.bd, 0F);
		assertArrayEquals(new int[] {2, 4, 7, 9, apg.getRenderColour()}, new int[] {copy.gunColour, copy.itemDmg, copy.killTimer, copy.firingTimer, copy.getRenderColour()});
		assertArrayEquals(new double[] {0.5, 65, 0.5}, new double[] {copy.spawnX, copy.spawnY, copy.spawnZ}, 0);
		assertTrue(copy.kill && copy.firing && copy.getHasGun());
	}

	@Test
	public void dropAsItemOnTheServerGivesApgAndGun() {
		// On the server dropAsItem expects the APG dead, an APG item and the gun with its damage
		// 2. With world.F true the second APG stays alive and adds no drops.
		Portal_EntityAPG apg = armed(0, itemPGOrange, 2), client = armed(1, itemPGBlue, 0);
		apg.dropAsItem();
		assertFalse(apg.M());
		assertSame(itemAPG, drops().get(0).a());
		assertSame(itemPGOrange, drops().get(1).a());
		assertEquals(2, drops().get(1).i());
		world.F = true;
		client.dropAsItem();
		assertTrue(client.M());
		assertEquals(2, drops().size());
	}
}
