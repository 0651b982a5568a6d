// Stand-in for Firebase Auth's token refresher of an app.
package w4;

import n4.i_2;

public final class q_2 {
    public int a;
    public final g_2 b;
    public boolean c;

    public q_2(i_2 app) {
        this.b = new g_2();
    }
}
