// Stand-in for Play Billing's QueryProductDetailsParams.
package s1;

import java.util.List;

public final class p_2 {
    final List productIds;

    public p_2(z4.c_2 builder) {
        this.productIds = (List) builder.a;
    }
}
