// Stand-in for Firebase Realtime Database's runnable that reports a token error to its callback.
package r5;

import p5.e_2;

public final class c_2 implements Runnable {
    public final e_2 a;
    public final String b;

    public c_2(e_2 callback, String message, int mode) {
        this.a = callback;
        this.b = message;
    }

    @Override
    public void run() {
        a.b(b);
    }
}
