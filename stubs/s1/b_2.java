// Stand-in for Play Billing's BillingClient: talks to the store's bound billing service.
package s1;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.vending.billing.InAppBillingService;
import com.google.android.gms.internal.play_billing.zzb;

import i.y_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;

public final class b_2 {
    public volatile int a; // 0 disconnected, 1 connecting, 2 connected, 3 closed
    public final String b = "7.0.0"; // library version, sent to the store
    public final Updates d;
    public final Context e;
    public final y_2 f = new y_2();
    public volatile InAppBillingService g;
    public t_2 h;
    public volatile boolean l; // acknowledge supported
    public ExecutorService s;

    public b_2(Context context, PurchasesUpdatedListener listener) {
        this.e = context;
        this.d = new Updates(listener);
    }

    public boolean a() {
        return a == 2 && g != null;
    }

    // Launches a purchase; its result reaches the purchases listener.
    public h_2 b(Activity activity, f_2 flow) {
        InAppBillingService store = g;
        if (!a()) {
            post(u_2.i, null);
            return u_2.i;
        }
        String json = store.buy(((l_2) flow.productParams.get(0)).b);
        if (json == null) {
            post(u_2.k, null);
        } else {
            post(u_2.h, Collections.singletonList(new Purchase(json)));
        }
        return u_2.h;
    }

    // Product details for the queried ids; unknown ids are left out.
    public void c(p_2 params, m_2 listener) {
        InAppBillingService store = g;
        if (!a()) {
            listener.a(new ArrayList());
            return;
        }
        executor().execute(() -> {
            ArrayList<l_2> details = new ArrayList<>();
            for (Object id : params.productIds) {
                String price = store.price((String) id);
                if (price != null) {
                    details.add(new l_2((String) id, price));
                }
            }
            d().post(() -> listener.a(details));
        });
    }

    public Handler d() {
        return new Handler(Looper.getMainLooper());
    }

    // The result for a store that didn't answer.
    public h_2 f() {
        return u_2.j;
    }

    public Future<?> h(Callable<?> work, long timeoutMs, Runnable onTimeout, Handler handler) {
        Future<?> future;
        try {
            future = executor().submit(work);
        } catch (RejectedExecutionException e) {
            zzb.zzl("BillingClient", "Can't run the billing work.", e);
            return null;
        }
        handler.postDelayed(() -> {
            if (!future.isDone()) {
                future.cancel(true);
                onTimeout.run();
            }
        }, timeoutMs);
        return future;
    }

    private ExecutorService executor() {
        if (s == null) {
            // Daemon: the app drops a client on each onResume, and a dropped one must not keep the JVM alive.
            s = Executors.newSingleThreadExecutor(work -> {
                Thread thread = new Thread(work, "PlayBillingLibrary");
                thread.setDaemon(true);
                return thread;
            });
        }
        return s;
    }

    private void post(h_2 result, List<Purchase> purchases) {
        d().post(() -> {
            PurchasesUpdatedListener listener = d.listener;
            if (listener != null) {
                listener.onPurchasesUpdated(result, purchases);
            }
        });
    }

    // Holds the purchases listener until the client ends (E).
    public static final class Updates {
        volatile PurchasesUpdatedListener listener;

        Updates(PurchasesUpdatedListener listener) {
            this.listener = listener;
        }

        public void E() {
            listener = null;
        }
    }
}
