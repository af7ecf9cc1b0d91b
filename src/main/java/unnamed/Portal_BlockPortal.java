/*
 * Defines a block whose shape, light, replaceability, drops and survival depend on the
 * Portal_TileEntityPortal at its position, which u_ creates. Most methods fetch that tile entity
 * and branch on its isSpawner and setup flags and on the fields that record the face it sits
 * against. d(...) judges a face of a neighbouring block against the mod's block id and metadata
 * list. a(wz,i,j,k,l) reuses d(...) to remove a portal or spawner once its pair or its support is
 * gone. Positions without that tile entity fall back to the superclass.
 */
package unnamed;

import forge.ITextureProvider;

import java.util.Random;

public class Portal_BlockPortal extends ags implements ITextureProvider {

	protected Portal_BlockPortal(int i, int j) {
		super(i, j, aci.p);
	}
	
	@Override
	public wq c(wz world, int i, int j, int k) {
		return null;
	}
	
	/**
	 * Only a spawner whose setup is false gets a non-zero shape. spSet 0 or 1 narrows y at the top
	 * or bottom; otherwise spType 1 to 4 puts a 0.1 band on the low z, high x, high z or low x
	 * side.
	 */
	public void a(alc blockAccess, int i, int j, int k) {
		kt tile = blockAccess.b(i, j, k);
		if(tile == null || (!(tile instanceof Portal_TileEntityPortal))) return;
		Portal_TileEntityPortal tepPortal = (Portal_TileEntityPortal) tile;
		if(!tepPortal.isSpawner || tepPortal.setup) {
			a(0F, 0F, 0F, 0F, 0F, 0F);
		} else {
	        // For example, spSet 0 gives y from 0.9 to 1.0.
	        float thickness = 0.1F;
			if(tepPortal.spSet == 0) {
	        	a(0F, 1F - thickness, 0F, 1F, 1F, 1F);
			} else if(tepPortal.spSet == 1) {
	        	a(0F, 0F, 0F, 1F, thickness, 1F);
			} else if(tepPortal.spType == 1) {
	        	a(0F, 0F, 0F, 1F, 1F, thickness);
			} else if(tepPortal.spType == 2) {
	        	a(1F - thickness, 0F, 0F, 1F, 1F, 1F);
			} else if(tepPortal.spType == 3) {
	        	a(0F, 0F, 1F - thickness, 1F, 1F, 1F);
			} else if(tepPortal.spType == 4) {
	        	a(0F, 0F, 0F, thickness, 1F, 1F);
			}
		}
	}
	
	public boolean a()													{return false;}
	public boolean b()													{return false;}
	
	public int a(Random random)
	{
		return 0;
	}
	
	@Override
	public kt u_()												 		{return new Portal_TileEntityPortal();}
	public int d()                                             			{return -1;}
	
	public void a(wz world, int i, int j, int k, nk entity) {
		
	}
	
	public String getTextureFile()                            			{return "/portalgun/blocks.png";}
	
	/**
	 * Faces 0 to 5 shift the coordinates to the neighbour on that side, so l = 4 turns (10,64,3)
	 * into (11,64,3), and the rest of the method judges that neighbour.
	 */
	public boolean d(wz world, int i, int j, int k, int l) {
		if(world.f(i, j, k) == aci.g) return false;
		if(world.f(i, j, k) == aci.h) return false;
		if(l == 0) {
			j++;
		} else if(l == 1) {
			// For l == 1, a Portal_EntityAPG for which M() holds refuses the face when its offset
			// from the block's horizontal centre and base falls under 0.4; an entity at x = i +
			// 0.2 gives dx = 0.3.
			for(int i1 = 0; i1 < world.b.size(); i1++) {
				nk entity = (nk)world.b.get(i1);
				if(!(entity instanceof Portal_EntityAPG) || !entity.M()) continue;
				float dx = (float) ((i + 0.5) - entity.o);
		        float dy = (float) (j - entity.p);
		        float dz = (float) ((k + 0.5) - entity.q);
		        float distance = gh.c((dx * dx) + (dy * dy) + (dz * dz));
		        if(distance < 0.4F) return false;
			}
			j--;
		} else if(l == 2) {
			k++;
		} else if(l == 3) {
			k--;
		} else if(l == 4) {
			i++;
		} else if(l == 5) {
			i--;
		}
		int blockID = world.a(i, j, k);
		// Mode 0 only excludes. A listed id is refused when its metadata array starts with -1 or
		// holds the block's metadata, so {2, 5} refuses 5 and lets 3 reach the final check.
		if(mod_PortalGun.getSettings("portalWhitelist") == 0) {
			if(mod_PortalGun.isBlockIdInList(mod_PortalGun.portalBlockIds, blockID)) {
				int iMeta = world.e(i, j, k);
				int[] modMeta = mod_PortalGun.getBlockMetaInList(mod_PortalGun.portalBlockIds, blockID);
				if(modMeta.length != 0 && modMeta[0] == -1) return false;
				for(int i1 = 0; i1 < modMeta.length; i1++) {
					if(iMeta == modMeta[i1]) return false;
				}
			}
		} else {
			// In any other mode a listed id is decided here. An empty array refuses it; otherwise
			// it needs -1 first or a matching metadata, plus a solid side or the ox.bd id.
			// Unlisted ids reach the final check in either mode.
			boolean allow = false;
			if(mod_PortalGun.isBlockIdInList(mod_PortalGun.portalBlockIds, blockID)) {
				int iMeta = world.e(i, j, k);
				int[] modMeta = mod_PortalGun.getBlockMetaInList(mod_PortalGun.portalBlockIds, blockID);
				if(modMeta.length != 0) {
					if(modMeta[0] == -1) allow = true;
					for(int i1 = 0; i1 < modMeta.length; i1++) {
						if(iMeta == modMeta[i1]) {
							allow = true;
							break;
						}
					}
					return allow && (world.isBlockSolidOnSide(i, j, k, l) || blockID == ox.bd.bO);
				} else {
					return false;
				}
			}
		}
		if(blockID == ox.K.bO) return false;
		return world.isBlockSolidOnSide(i, j, k, l) || blockID == ox.bd.bO;
	}
	
	/**
	 * Only a spawner whose setup is false can be overwritten.
	 */
	@Override
	public boolean isBlockReplaceable(wz world, int i, int j, int k) {
		kt tile = world.b(i, j, k);
		if(tile == null || (!(tile instanceof Portal_TileEntityPortal))) return false;
		Portal_TileEntityPortal tepPortal = (Portal_TileEntityPortal) tile;
		return tepPortal.isSpawner && !tepPortal.setup;
	}
	
	public int getLightValue(alc blockAccess, int i, int j, int k) {
		kt tile = blockAccess.b(i, j, k);
		if(tile == null || (!(tile instanceof Portal_TileEntityPortal))) return q[bO];
		Portal_TileEntityPortal tepPortal = (Portal_TileEntityPortal) tile;
		if(tepPortal.isSpawner && !tepPortal.setup) {
			return 0;
		} else {
			return q[bO];
		}
	}
	
	@Override
	public void a(wz world, int i, int j, int k) {
        super.a(world, i, j, k);
        // With sand or gravel directly above and world.F false, an aba carrying that id is added
        // at the centre of the block above; a(wz,i,j,k,l) ends the same way.
        if (world.a(i, j + 1, k) == ox.sand.bO || world.a(i, j + 1, k) == ox.gravel.bO) {
            if (!world.F) {
                world.a(new aba(world, i + 0.5F, j + 1 + 0.5F, k + 0.5F, world.a(i, j + 1, k)));
            }
        }
    }
	
	public void b_(wz world, int i, int j, int k) {
		kt tile = world.b(i, j, k);
		if(tile == null || (!(tile instanceof Portal_TileEntityPortal))) {
			super.b_(world, i, j, k);
			return;
		}
		Portal_TileEntityPortal tepPortal = (Portal_TileEntityPortal) tile;
		// A setup portal is removed first. A spawner marked spTop then drops one itemPortalSpawner
		// at an offset of 0.15 to 0.85 per axis, and every other case calls super.b_.
		if(tepPortal.setup) tepPortal.removal();
		if(tepPortal.isSpawner && tepPortal.spTop) {
			if(world.F) return;
            float f = 0.7F;
            double d = world.r.nextFloat() * f + (1.0F - f) * 0.5D;
            double d1 = world.r.nextFloat() * f + (1.0F - f) * 0.5D;
            double d2 = world.r.nextFloat() * f + (1.0F - f) * 0.5D;
            fn entityitem = new fn(world, i + d, j + d1, k + d2, new aai(mod_PortalGun.itemPortalSpawner, 1));
            entityitem.c = 10;
            world.a(entityitem);
		} else {
			super.b_(world, i, j, k);
		}
	}
	
	public void a(wz world, int i, int j, int k, int l) {
		kt tile = world.b(i, j, k);
		if(tile != null && tile instanceof Portal_TileEntityPortal) {
			Portal_TileEntityPortal tepPortal = (Portal_TileEntityPortal) tile;
			// A setup portal calls remove() when tepPair is null, or when the pair's spot no
			// longer holds blockPortal with that same tile entity. It calls remove() again when
			// support fails: world.h above for set 0, world.g below for set 1, and d(...) on
			// sideOn otherwise.
			if((tepPortal.setup || tepPortal.isSpawner) && !tepPortal.firstUpdate) {
				if(tepPortal.setup) {
					if(tepPortal.tepPair != null) {
						if(world.a(tepPortal.tepPair.j, tepPortal.tepPair.k, tepPortal.tepPair.l) == mod_PortalGun.blockPortal.bO) {
							kt tile2 = world.b(tepPortal.tepPair.j, tepPortal.tepPair.k, tepPortal.tepPair.l);
							if(!tile2.equals(tepPortal.tepPair) || (!tepPortal.setup && !tepPortal.firstUpdate)) {
								tepPortal.remove();
							}
						} else {
							tepPortal.remove();
						}
					} else {
						tepPortal.remove();
					}
					if(tepPortal.set == 0) {
						if(!world.h(i, j + 1, k)) {
							tepPortal.remove();
						}
					} else if(tepPortal.set == 1) {
						if(!world.g(i, j - 1, k)) {
							tepPortal.remove();
						}
					} else {
						if(!d(world, i, j, k, tepPortal.sideOn)) {
							tepPortal.remove();
						}
					}
				}
				// The spawner half repeats those tests with spPair, spSet and spSideOn. If
				// isSpawner survives and world.c lacks the tile entity, i is set when it is null
				// and n_() is called once.
				if(tepPortal.isSpawner) {
					if(tepPortal.spPair != null) {
						if(world.a(tepPortal.spPair.j, tepPortal.spPair.k, tepPortal.spPair.l) == mod_PortalGun.blockPortal.bO) {
							kt tile2 = world.b(tepPortal.spPair.j, tepPortal.spPair.k, tepPortal.spPair.l);
							if(!tile2.equals(tepPortal.spPair)) {
								tepPortal.removeSpawner();
							}
						} else {
							tepPortal.removeSpawner();
						}
					} else {
						tepPortal.removeSpawner();
					}
					if(tepPortal.spSet == 0) {
						if(!world.h(i, j + 1, k)) {
							tepPortal.removeSpawner();
						}
					} else if(tepPortal.spSet == 1) {
						if(!world.g(i, j - 1, k)) {
							tepPortal.removeSpawner();
						}
					} else {
						if(!d(world, i, j, k, tepPortal.spSideOn)) {
							tepPortal.removeSpawner();
						}
					}
					if(tepPortal.isSpawner) {
						if(!world.c.contains(tepPortal)) {
							if(tepPortal.i == null) tepPortal.i = world;
							tepPortal.n_();
						}
					}
				}
			} else {
				// When neither flag is set, or firstUpdate is still true, this call and an early
				// return skip the sand and gravel step.
				world.a(i, j, k, bO, 1);
				return;
			}
		}
		if (world.a(i, j + 1, k) == ox.sand.bO || world.a(i, j + 1, k) == ox.gravel.bO) {
            if (!world.F) {
                world.a(new aba(world, i + 0.5F, j + 1 + 0.5F, k + 0.5F, world.a(i, j + 1, k)));
            }
        }
	}

}
