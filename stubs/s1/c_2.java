// Stand-in for Play Billing's BillingFlowParams.Builder.
package s1;

import java.util.List;

public final class c_2 {
    List productParams;

    public void b(List productParams) {
        this.productParams = productParams;
    }

    /**
     * Builds even with no product params, unlike the library, which throws then.
     */
    public f_2 a() {
        return new f_2(productParams);
    }
}
