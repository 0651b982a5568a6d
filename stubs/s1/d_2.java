// Stand-in for Play Billing's BillingFlowParams.ProductDetailsParams.newBuilder().
package s1;

import i.y_2;

public final class d_2 {
    public static y_2 a() {
        return new y_2();
    }
}
