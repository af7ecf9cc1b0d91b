/*
 * Checks what load leaves in mod_PortalGun's statics, first with defaults and then with a settings
 * file.
 */
package unnamed;

import static org.junit.Assert.*;
import static unnamed.mod_PortalGun.*;

import org.junit.Test;

public class ModTest extends HostTest {

	@Test
	public void loadCreatesAndRegistersWithDefaults() {
		assertEquals(2, getSettings("autoKillAPG"));
		assertEquals(0, portalBlockIds.length);
		assertTrue(ModLoader.blocks.contains(blockPortal));
		assertTrue(ox.q[blockPortal.bO] > 0);
		assertTrue(ModLoader.tileEntities.containsValue(Portal_TileEntityPortal.class));
		assertTrue(ModLoader.entities.containsValue(Portal_EntityAPG.class));
		assertTrue(itemPGOrange instanceof Portal_ItemPortalGunOrange);
		// Damage 7 is past the one default owner, so it falls back to default, whose two gun
		// colours differ and are both set.
		String owner = getOwnerName(new aai(itemPGBlue, 1, 7));
		assertNotEquals(getCHex(owner + 1), getCHex(owner + 2));
		assertNotEquals(6666239, getCHex(owner + 1));
		assertEquals(6666239, getCHex("nobody1"));
	}

	@Test
	public void settingsFileOverridesDefaultsAndListsBlocks() throws Exception {
		// The space after a comma is trimmed and unlisted keys keep their defaults. 42, listed
		// alone, is found with no metas.
		load("autoKillAPG=0\nportalBlockIds=20:-1, 35:0:14,42\n");
		assertEquals(0, getSettings("autoKillAPG"));
		assertEquals(1, getSettings("APGGivesGunOnCollision"));
		assertTrue(isBlockIdInList(portalBlockIds, 42));
		assertFalse(isBlockIdInList(portalBlockIds, 14));
		assertArrayEquals(new int[] {-1}, getBlockMetaInList(portalBlockIds, 20));
		assertArrayEquals(new int[] {0, 14}, getBlockMetaInList(portalBlockIds, 35));
		assertArrayEquals(new int[0], getBlockMetaInList(portalBlockIds, 42));
	}
}
