// Stand-in for the host's bounding box (the type only).
package unnamed;

public class wq {
}
