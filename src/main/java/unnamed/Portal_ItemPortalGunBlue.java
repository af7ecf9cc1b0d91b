/*
 * Blue portal gun item whose constructor only passes its id to Item.
 */
package unnamed;

public class Portal_ItemPortalGunBlue extends Item {

	public Portal_ItemPortalGunBlue(int i) {
		super(i);
	}

}
