// Stand-in for Firebase Realtime Database's token request: hands the token to its callback.
package androidx.recyclerview.widget;

import java.util.concurrent.ScheduledExecutorService;

import p5.e_2;

public final class p1_2 {
    public final Object b;
    public final Object c;

    public p1_2(ScheduledExecutorService executor, e_2 callback) {
        this.b = executor;
        this.c = callback;
    }

    public void r(String token) {
        ((e_2) c).a(token);
    }
}
