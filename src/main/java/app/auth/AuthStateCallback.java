/*
 * Registers a listener, paired with its executor, on the FirebaseAuth instance from the supplied
 * provider. It then creates that instance's q_2 object on first use and syncs the object's counter
 * a with the size of auth.c, calling b.a() or cancelling b's callback as the count moves between
 * zero and non-zero.
 */
package app.auth;

import androidx.activity.h_2;

import com.google.firebase.auth.FirebaseAuth;

import java.util.concurrent.ExecutorService;

import n4.i_2;

import r5.a0_2;

import w4.g_2;
import w4.q_2;

public final class AuthStateCallback implements i6.a_2 {
    public final int mode;
    public final ExecutorService executor;
    public final a0_2 listener;

    public AuthStateCallback(u5.b_2 executorService, a0_2 listener, int value) {
        this.mode = value;
        this.executor = executorService;
        this.listener = listener;
    }

    @Override
    public final void d(i6.c_2 authBase) {
        int mode = this.mode;
        if(mode == 0) {
            h_2.B(authBase.get());
            throw null;
        }

        ExecutorService executor = this.executor;
        a0_2 listener = this.listener;
        w4.a_2 authProvider = (w4.a_2)authBase.get();
        ListenerContext listenerContext = new ListenerContext(executor, listener);
        FirebaseAuth auth = (FirebaseAuth)authProvider;
        auth.c.add(listenerContext);
        q_2 refresher;
        // Locking auth means r is created at most once when several callbacks run together, and
        // every caller reads the same object.
        synchronized (auth) {
            if (auth.r == null) {
                i_2 app = auth.a;
                u7.i_2.o(app);
                auth.r = new q_2(app);
            }
            refresher = auth.r;
        }
        // Keep the token refresher in step with the number of registered listeners
        int size = auth.c.size();
        // Example: the first registration sees size 1 with a at 0, so b.a() runs unless c is set.
        // A second registration sees size 2 with a at 1 and only updates a.
        if (size > 0 && refresher.a == 0) {
            refresher.a = size;
            if (refresher.a > 0 && !refresher.c) {
                refresher.b.a();
            }
        } else if (size == 0 && refresher.a != 0) {
            g_2 scheduler = refresher.b;
            scheduler.d.removeCallbacks(scheduler.e);
        }
        refresher.a = size;
    }
}
