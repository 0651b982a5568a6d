// Stand-in for Firebase Realtime Database's Node: one stored value of the tree.
package z5;

import java.util.HashMap;
import java.util.Map;

public final class Node {
    // Long, Double, String, Boolean, a Map of children, or null when missing.
    public final Object value;

    public Node(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return copy(value);
    }

    // A deep copy with fresh HashMaps, so callers may change what they get.
    public static Object copy(Object value) {
        if (!(value instanceof Map)) {
            return value;
        }
        HashMap<String, Object> map = new HashMap<>();
        for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
            map.put((String) e.getKey(), copy(e.getValue()));
        }
        return map;
    }
}
