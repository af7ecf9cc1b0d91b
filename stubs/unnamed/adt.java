// Stand-in for the host's tag compound: values kept by key.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class adt {
	private final Map<String, Object> tags = new HashMap<String, Object>();

	/** Keeps a float, int, double or boolean under the key. */
	public void a(String key, Object value) {
		tags.put(key, value);
	}

	public float h(String key) {
		return (Float) tags.get(key);
	}

	public int f(String key) {
		return (Integer) tags.get(key);
	}

	public double i(String key) {
		return (Double) tags.get(key);
	}

	public boolean o(String key) {
		return (Boolean) tags.get(key);
	}
}
