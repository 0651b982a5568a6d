// Stand-in for Play Billing's acknowledge (mode 1) and consume (mode 3) work, run on the client's executor.
package s1;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.vending.billing.InAppBillingService;

import java.util.concurrent.Callable;

public final class r_2 implements Callable<Void> {
    public final b_2 client;
    public final a_2 params;
    public final Object listener;
    public final int mode;

    public r_2(b_2 client, a_2 params, Object listener, int mode) {
        this.client = client;
        this.params = params;
        this.listener = listener;
        this.mode = mode;
    }

    @Override
    public Void call() {
        // Nothing here catches a failed store call, whereas the library turns one into a result
        // for the listener.
        InAppBillingService store = client.g;
        switch (mode) {
            case 1: {
                h_2 result = new h_2(store.acknowledge(params.a()));
                client.d().post(() -> ((AcknowledgePurchaseResponseListener) listener).a(result));
                break;
            }
            case 3: {
                h_2 result = new h_2(store.consume(params.a()));
                client.d().post(() -> ((ConsumeResponseListener) listener).b(result));
                break;
            }
        }
        return null;
    }
}
