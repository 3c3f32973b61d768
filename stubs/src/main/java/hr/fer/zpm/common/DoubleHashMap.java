// Stand-in for the framework class hr.fer.zpm.common.DoubleHashMap.
package hr.fer.zpm.common;

import java.util.HashMap;
import java.util.Map;

/** Map from a key to a pair of values (first, second). */
public class DoubleHashMap {

    private final Map<Object, Object[]> map = new HashMap<>();

    public DoubleHashMap() { }

    /** Stores the pair under the key. */
    public void put(Object key, Object first, Object second) { map.put(key, new Object[] { first, second }); }

    public Object getFirst(String key) { Object[] p = map.get(key); return p == null ? null : p[0]; }

    public Object getSecond(String key) { Object[] p = map.get(key); return p == null ? null : p[1]; }
}
