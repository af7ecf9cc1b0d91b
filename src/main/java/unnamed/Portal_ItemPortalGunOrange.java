/*
 * Orange portal gun item whose constructor only passes its id to Item.
 */
package unnamed;

public class Portal_ItemPortalGunOrange extends Item {

	public Portal_ItemPortalGunOrange(int i) {
		super(i);
	}

}
