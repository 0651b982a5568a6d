// Stand-in for a Play Billing class with two uses: the product-params builder and the client's event logger.
package i;

import android.util.Log;

import s1.l_2;

public final class y_2 {
    private l_2 details;

    public void z(l_2 details) {
        this.details = details;
    }

    // The product params are the product's details.
    public l_2 b() {
        return details;
    }

    public void C(Object event) {
        Log.v("BillingLogger", String.valueOf(event));
    }

    public void D(Object event) {
        Log.v("BillingLogger", String.valueOf(event));
    }
}
