// Stand-in for Firebase Auth's token refresh scheduler.
package w4;

import android.os.Handler;
import android.os.Looper;

public final class g_2 {
    public final Handler d = new Handler(Looper.getMainLooper());
    // The stand-in's tokens don't expire, so a refresh has nothing to do.
    public final Runnable e = () -> { };

    public void a() {
        d.removeCallbacks(e);
        d.postDelayed(e, 5 * 60 * 1000L);
    }
}
