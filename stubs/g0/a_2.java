// Stand-in for Play Billing's consume time-out.
package g0;

import com.android.billingclient.api.ConsumeResponseListener;

import s1.b_2;
import s1.h_2;

public final class a_2 implements Runnable {
    public final b_2 client;
    public final ConsumeResponseListener listener;

    // The params and the ints belong to the library's other uses of this class.
    public a_2(b_2 client, ConsumeResponseListener listener, s1.a_2 params, int operation, int mode) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void run() {
        h_2 result = client.f();
        client.f.C(z2.a_2.s0(24, 4, result));
        listener.b(result);
    }
}
