// Stand-in for the framework class hr.fer.zpm.common.ArrayMap: a map that keeps insertion order and index access.
package hr.fer.zpm.common;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Values by key and by position (insertion order). Putting an existing key keeps its position. */
public class ArrayMap {
    private final List<Object> values = new ArrayList<>();
    private final List<Object> keys = new ArrayList<>();
    private final Map<Object, Integer> index = new HashMap<>();

    public ArrayMap() { }

    public void put(Object key, Object value) {
        Integer i = index.get(key);
        if (i != null) {
            values.set(i, value);
        } else {
            index.put(key, values.size());
            keys.add(key);
            values.add(value);
        }
    }

    public Object get(int i) { return values.get(i); }

    public Object getByKey(Object key) {
        Integer i = index.get(key);
        return i == null ? null : values.get(i);
    }

    public Object getKey(int i) { return keys.get(i); }

    public int size() { return values.size(); }
}
