// Stand-in for the host's indirect damage source (a thrown or shot entity's).
package unnamed;

public class fq extends ma {
	public fq(nk entity) {
		super(entity);
	}
}
