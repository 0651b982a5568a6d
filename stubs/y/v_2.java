// Stand-in for Firebase Realtime Database's DataSnapshot children: an Iterable of child snapshots.
package y;

import java.util.Iterator;
import java.util.Map;

import m5.a_2;
import z5.IndexedNode;
import z5.Node;

public final class v_2 implements Iterable<a_2> {
    public final a_2 a;
    public final Iterator b;

    public v_2(a_2 snapshot, Iterator children) {
        this.a = snapshot;
        this.b = children;
    }

    @Override
    public Iterator<a_2> iterator() {
        return new Iterator<a_2>() {
            @Override
            public boolean hasNext() {
                return b.hasNext();
            }

            @Override
            public a_2 next() {
                Map.Entry<?, ?> child = (Map.Entry<?, ?>) b.next();
                // Unlike Firebase, the child's key is dropped here, and the new snapshot gets only
                // the value.
                return new a_2(new IndexedNode(new Node(child.getValue()), a.a.index));
            }
        };
    }
}
