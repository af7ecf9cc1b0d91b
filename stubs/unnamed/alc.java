// Stand-in for the host's block access.
package unnamed;

public interface alc {
	kt b(int i, int j, int k);
}
