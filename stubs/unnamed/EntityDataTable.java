// Stand-in for the host's entity data table: values kept by id.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class EntityDataTable {
	private final Map<Integer, Object> values = new HashMap<Integer, Object>();

	public void a(int id, Object value) {
		values.put(id, value);
	}

	public byte a(int id) {
		return (Byte) values.get(id);
	}

	public int c(int id) {
		return (Integer) values.get(id);
	}

	public void b(int id, Object value) {
		values.put(id, value);
	}
}
