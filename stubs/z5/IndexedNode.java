// Stand-in for Firebase Realtime Database's IndexedNode: a node with the order its children are read in.
package z5;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class IndexedNode {
    public final Node a;
    public final t_2 index;

    public IndexedNode(Node node, t_2 index) {
        this.a = node;
        this.index = index;
    }

    // The children as (key, raw value) entries, by the index or else by key; y.v_2 makes them snapshots.
    public Iterator iterator() {
        List<Map.Entry<String, Object>> children = new ArrayList<>();
        if (a.value instanceof Map) {
            children.addAll(((Map<String, Object>) a.value).entrySet());
        }
        children.sort(index != null ? index : (x, y) -> c_2.order(x.getKey(), y.getKey()));
        return children.iterator();
    }
}
