// Stand-in for a library Runnable with two uses: Play Billing's acknowledge time-out and Firebase Auth's auth-state call.
package i;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.google.firebase.auth.FirebaseAuth;

import s1.b_2;
import s1.h_2;

public final class j_2 implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;

    public j_2(Object client, Object listener, int mode) {
        this(mode, client, listener);
    }

    public j_2(int mode, Object b, Object c) {
        this.a = mode;
        this.b = b;
        this.c = c;
    }

    @Override
    public void run() {
        switch (a) {
            case 8: {
                b_2 client = (b_2) b;
                h_2 result = client.f();
                client.f.C(z2.a_2.s0(24, 3, result));
                ((AcknowledgePurchaseResponseListener) c).a(result);
                break;
            }
            case 25: {
                ((FirebaseAuth.AuthStateListener) c).onAuthStateChanged((FirebaseAuth) b);
                break;
            }
        }
    }
}
