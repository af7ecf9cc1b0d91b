/*
 * JUnit tests of Portal_BlockPortal in the HostTest world. Each test places the block through the
 * world setter, which creates its tile entity, then sets tile fields by hand. The tests check
 * bounds, placement, light, replaceability, falling neighbours and removal. Placement is probed
 * with the block's d method on side 1, above a chosen block at y 64.
 */
package unnamed;

import static org.junit.Assert.*;
import static unnamed.mod_PortalGun.*;

import java.util.Random;

import org.junit.Test;

public class BlockPortalTest extends HostTest {

	/**
	 * Asks the block to set its bounds for the tile's position, then reads the block's shared
	 * bound fields. The result is therefore only valid for the last position asked.
	 */
	private void assertBounds(Portal_TileEntityPortal tile, float... expected) {
		block().a((alc) world, tile.j, tile.k, tile.l);
		ox b = block();
		assertArrayEquals(expected, new float[] {b.minX, b.minY, b.minZ, b.maxX, b.maxY, b.maxZ}, 1e-6F);
	}

	/**
	 * Replaces the floor block at 0,64,0 and asks whether the portal can stand above it on side 1.
	 */
	private boolean canPlaceOn(int id, int meta) {
		world.setBlock(0, 64, 0, id, meta);
		return block().d(world, 0, 65, 0, 1);
	}

	@Test
	public void boundsFollowTheSpawnerFace() {
		Portal_TileEntityPortal tile = place(0, 65, 0);
		tile.isSpawner = true;
		// With spSet 0 a spawner expects a thin slab at the top of its cell and with spSet 1 one
		// at the bottom. With spSet 2 and spType 3 or 5 it expects one at the high z side. Once
		// setup is true the bounds shrink to nothing.
		assertBounds(tile, 0, 0.9F, 0, 1, 1, 1);
		tile.spSet = 1;
		assertBounds(tile, 0, 0, 0, 1, 0.1F, 1);
		tile.spSet = 2;
		tile.spType = 3;
		assertBounds(tile, 0, 0, 0.9F, 1, 1, 1);
		tile.spType = 5;
		assertBounds(tile, 0, 0, 0.9F, 1, 1, 1);
		tile.setup = true;
		assertBounds(tile, 0, 0, 0, 0, 0, 0);
	}

	@Test
	public void propertiesAndTileEntity() {
		assertTrue(world.c.contains(place(0, 65, 0)));
		Portal_BlockPortal block = block();
		assertNull(block.c(world, 0, 65, 0));
		assertFalse(block.a() || block.b());
		assertEquals(0, block.a(new Random()));
		assertEquals(-1, block.d());
		assertEquals("/portalgun/blocks.png", block.getTextureFile());
	}

	@Test
	public void placementNeedsASolidSideOutOfLiquids() {
		// Side 1 above the stone floor is accepted and side 0 is refused. A water cell, a lava
		// cell and a cell an APG stands in are all refused.
		assertTrue(block().d(world, 0, 65, 0, 1));
		assertFalse(block().d(world, 0, 65, 0, 0));
		world.setBlock(1, 65, 0, ox.water.bO, 0);
		world.setBlock(-1, 65, 0, ox.lava.bO, 0);
		assertFalse(block().d(world, 1, 65, 0, 1));
		assertFalse(block().d(world, -1, 65, 0, 1));
		world.a(new Portal_EntityAPG(world, 2.5, 65.3, 0.5, 1));
		assertFalse(block().d(world, 2, 65, 0, 1));
		// With an empty list, K is refused and bd is accepted.
		assertFalse(canPlaceOn(ox.K.bO, 0));
		assertTrue(canPlaceOn(ox.bd.bO, 0));
	}

	@Test
	public void placementListBlocksOrAllowsByMeta() throws Exception {
		// Without portalWhitelist the entries block. -1 refuses stone at any meta, and 12:3
		// refuses sand only at meta 3. Gravel, listed with no metas, is still accepted.
		load("portalBlockIds=1:-1,12:3,13");
		assertFalse(canPlaceOn(ox.stone.bO, 5));
		assertFalse(canPlaceOn(ox.sand.bO, 3));
		assertTrue(canPlaceOn(ox.sand.bO, 0));
		assertTrue(canPlaceOn(ox.gravel.bO, 0));
		// With portalWhitelist=1 the entries allow instead. Stone at any meta and sand at meta 3
		// pass. Sand at meta 0 and gravel listed without metas are refused. bd passes through its
		// 20:0 entry, while the unlisted K is refused.
		load("portalWhitelist=1\nportalBlockIds=1:-1,12:3,13,20:0");
		assertTrue(canPlaceOn(ox.stone.bO, 5));
		assertTrue(canPlaceOn(ox.sand.bO, 3));
		assertFalse(canPlaceOn(ox.sand.bO, 0));
		assertFalse(canPlaceOn(ox.gravel.bO, 0));
		assertTrue(canPlaceOn(ox.bd.bO, 0));
		assertFalse(canPlaceOn(ox.K.bO, 0));
	}

	@Test
	public void onlyAnUnsetSpawnerIsReplaceable() {
		place(0, 65, 0).isSpawner = true;
		place(1, 65, 0).setup = true;
		assertTrue(block().isBlockReplaceable(world, 0, 65, 0));
		assertFalse(block().isBlockReplaceable(world, 1, 65, 0));
	}

	@Test
	public void onlyAnUnsetSpawnerIsDark() {
		place(0, 65, 0).isSpawner = true;
		place(1, 65, 0).setup = true;
		assertEquals(0, block().getLightValue(world, 0, 65, 0));
		// A set-up portal gives the block's registered light value, while an unset spawner gives
		// 0.
		assertEquals(ox.q[blockPortal.bO], block().getLightValue(world, 1, 65, 0));
	}

	@Test
	public void addedUnderSandOrGravelMakesItFall() throws Exception {
		world.setBlock(0, 66, 0, ox.sand.bO, 0);
		world.setBlock(1, 66, 0, ox.gravel.bO, 0);
		place(0, 65, 0);
		place(1, 65, 0);
		// Placing a portal under sand or under gravel expects a falling block entity for each, in
		// the order placed.
		assertEquals(ox.sand.bO, ((aba) world.b.get(0)).blockId);
		assertEquals(ox.gravel.bO, ((aba) world.b.get(1)).blockId);
		// A fresh world empties world.b so that the client case starts with no entities.
		load(null);
		world.F = true;
		world.setBlock(0, 66, 0, ox.sand.bO, 0);
		place(0, 65, 0);
		assertTrue(world.b.isEmpty());
	}

	@Test
	public void brokenPortalTakesItsPairAndTopSpawnerDropsItsItem() {
		Portal_TileEntityPortal a = place(0, 65, 0), b = place(1, 65, 0), top = place(2, 65, 0);
		a.setup = b.setup = top.isSpawner = top.spTop = true;
		a.tepPair = b;
		b.tepPair = a;
		// A plain portal block with no flags, whose breaking must add no item.
		place(-1, 65, 0);
		world.setBlock(0, 65, 0, 0, 0);
		// Breaking a also removes its pair b and b's tile entity. The later breaks of the top
		// spawner and of the plain block then give exactly one drop, the spawner item.
		assertEquals(0, world.a(1, 65, 0));
		assertNull(world.b(1, 65, 0));
		world.setBlock(2, 65, 0, 0, 0);
		world.setBlock(-1, 65, 0, 0, 0);
		assertNull(world.b(-1, 65, 0));
		assertEquals(1, drops().size());
		assertSame(itemPortalSpawner, drops().get(0).a());
	}

	@Test
	public void neighbourChangeChecksPairsAndSupport() {
		Portal_TileEntityPortal a = place(0, 65, 0), b = place(1, 65, 0), top = place(0, 65, 1), bottom = place(1, 65, 1);
		a.setup = b.setup = top.isSpawner = top.spTop = bottom.isSpawner = true;
		a.set = b.set = top.spSet = bottom.spSet = 1;
		a.tepPair = b;
		b.tepPair = a;
		top.spPair = bottom;
		bottom.spPair = top;
		place(2, 65, 2);
		world.setBlock(2, 65, 1, ox.stone.bO, 0);
		// A block set next to the lone portal expects an update scheduled for that portal.
		assertTrue(world.scheduled.contains("2,65,2 " + blockPortal.bO));
		world.tick();
		// With top taken off the world's tile list and its world cleared, the sand landing above
		// it must put the world back on the tile and still make the sand fall.
		world.c.remove(top);
		top.i = null;
		world.setBlock(0, 66, 1, ox.sand.bO, 0);
		assertSame(world, top.i);
		assertTrue(world.b.get(0) instanceof aba);
		// Removing the floor under a, whose set is 1, expects a and its pair b gone. Removing the
		// floor under bottom takes its spawner pair top too, giving the single spawner item.
		world.setBlock(0, 64, 0, 0, 0);
		assertEquals(0, world.a(1, 65, 0));
		world.setBlock(1, 64, 1, 0, 0);
		assertEquals(0, world.a(0, 65, 1));
		assertEquals(1, drops().size());
	}
}
