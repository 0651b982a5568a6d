// Stand-in for Firebase Realtime Database's Query: a location read with optional ordering.
package e5;

import m5.m_2;
import r5.f_2;
import r5.l_2;

public class q_2 {
    public final boolean a;
    public final l_2 b;
    public final f_2 c;
    public final w5.f_2 d;

    public q_2(l_2 repo, f_2 path, w5.f_2 params) {
        this.a = params.g != null;
        this.b = repo;
        this.c = path;
        this.d = params;
    }

    public void addListenerForSingleValueEvent(m_2 listener) {
        b.read(this, listener);
    }

    public void addValueEventListener(m_2 listener) {
        b.listen(this, listener);
    }

    public void removeEventListener(m_2 listener) {
        b.unlisten(this, listener);
    }
}
