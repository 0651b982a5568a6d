// Stand-in for Play Billing's BillingFlowParams: what a launched purchase buys.
package s1;

import java.util.List;

public final class f_2 {
    final List productParams; // each the s1.l_2 details of a product

    f_2(List productParams) {
        this.productParams = productParams;
    }

    public static c_2 a() {
        return new c_2();
    }
}
