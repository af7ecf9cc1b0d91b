// Stand-in for the host's player inventory: slots, the current slot and adding a stack.
package unnamed;

public class PlayerInventory {
	public final aai[] a = new aai[36];
	public int c;

	/** Puts the stack in the first free slot; false when the inventory is full. */
	public boolean a(aai stack) {
		for(int i = 0; i < a.length; i++) {
			if(a[i] == null) {
				a[i] = stack;
				return true;
			}
		}
		return false;
	}
}
