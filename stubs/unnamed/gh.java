// Stand-in for the host's math helper.
package unnamed;

public class gh {
	public static float c(float f) {
		return (float) Math.sqrt(f);
	}
}
