// Stand-in for Firebase Realtime Database's Path: the keys from the root to a location.
package r5;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import z5.c_2;

public final class f_2 {
    public final List<String> keys = new ArrayList<>();

    public f_2(String path) {
        for (String key : path.split("/")) {
            if (!key.isEmpty()) {
                keys.add(key);
            }
        }
    }

    public f_2 x(c_2 child) {
        f_2 path = new f_2("");
        path.keys.addAll(keys);
        path.keys.add(child.a);
        return path;
    }

    public boolean isEmpty() {
        return keys.isEmpty();
    }

    public c_2 A() {
        return isEmpty() ? null : c_2.b(keys.get(keys.size() - 1));
    }

    public int size() {
        return keys.size();
    }

    // The raw value at this path below node, or null.
    public Object valueIn(Object node) {
        for (String key : keys) {
            if (!(node instanceof Map)) {
                return null;
            }
            node = ((Map<?, ?>) node).get(key);
        }
        return node;
    }
}
