// Stand-in for Play Billing's fixed BillingResults.
package s1;

public final class u_2 {
    public static final h_2 b = new h_2(-2); // FEATURE_NOT_SUPPORTED: acknowledge not supported
    public static final h_2 c = new h_2(3); // BILLING_UNAVAILABLE: no store on the device
    public static final h_2 d = new h_2(5); // DEVELOPER_ERROR: already connecting
    public static final h_2 f = new h_2(5); // DEVELOPER_ERROR: no purchase token
    public static final h_2 h = new h_2(0); // OK
    public static final h_2 i = new h_2(-1); // SERVICE_DISCONNECTED: closed or not ready
    public static final h_2 j = new h_2(-3); // SERVICE_TIMEOUT: the store didn't answer
    public static final h_2 k = new h_2(1); // USER_CANCELED: the purchase ended unpaid
}
