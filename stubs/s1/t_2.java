// Stand-in for Play Billing's connection to the store's billing service.
package s1;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.vending.billing.InAppBillingService;

public final class t_2 implements ServiceConnection {
    public final Object a = new Object();
    public boolean b; // ended by the app
    public BillingClientStateListener c;
    private final b_2 client;

    public t_2(b_2 client, BillingClientStateListener listener) {
        this.client = client;
        this.c = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        BillingClientStateListener listener;
        synchronized (a) {
            if (b) return;
            listener = c;
        }
        client.g = (InAppBillingService) binder;
        client.a = 2;
        client.l = true;
        listener.b(u_2.h);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // Unlike the library, the state listener is not told that the service was lost.
        client.g = null;
        client.a = 0;
    }
}
