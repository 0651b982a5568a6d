// Stand-in for Firebase Realtime Database's DataSnapshot.
package m5;

import r5.f_2;
import z5.IndexedNode;
import z5.Node;

public class a_2 {
    public final IndexedNode a;

    public a_2(IndexedNode a) {
        this.a = a;
    }

    public boolean b() {
        return a.a.value != null;
    }

    // The snapshot of a child path, e.g. "realCash" or "a/b".
    public a_2 a(String path) {
        return new a_2(new IndexedNode(new Node(new f_2(path).valueIn(a.a.value)), a.index));
    }

    public Object c(Class<?> type) {
        return v5.b_2.c(a.a.value, type);
    }
}
