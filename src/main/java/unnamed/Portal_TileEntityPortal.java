package unnamed;

/**
 * Tile entity of a Portal_BlockPortal. It is a set-up portal (paired with tepPair) and/or a portal
 * spawner (paired with spPair), each fastened to a side of the block it stands against.
 */
public class Portal_TileEntityPortal extends kt {

	public boolean setup;
	public boolean isSpawner;
	public boolean spTop;
	public boolean firstUpdate = true;
	public int set;
	public int sideOn;
	public int spSet;
	public int spType;
	public int spSideOn;
	public Portal_TileEntityPortal tepPair;
	public Portal_TileEntityPortal spPair;
	
	@Override
	public void n_() {
		firstUpdate = false;
	}
	
	/**
	 * Takes the portal down without touching this block: a former pair that is still set up and
	 * still points back here is removed.
	 */
	public void removal() {
		setup = false;
		Portal_TileEntityPortal pair = tepPair;
		tepPair = null;
		if(pair != null && pair.setup && pair.tepPair == this) pair.remove();
	}
	
	public void remove() {
		removal();
		if(!isSpawner) i.setBlock(j, k, l, 0, 0);
	}
	
	/**
	 * The links are dropped first so that the two halves don't call each other without end. The
	 * block goes while this is still a spawner, so that a top spawner drops its item once.
	 */
	public void removeSpawner() {
		Portal_TileEntityPortal pair = spPair;
		spPair = null;
		if(!setup && isSpawner) i.setBlock(j, k, l, 0, 0);
		isSpawner = false;
		if(pair != null && pair.isSpawner && pair.spPair == this) pair.removeSpawner();
	}

}
