// Stand-in for Play Billing's BillingResult.
package s1;

public final class h_2 {
    // OK 0, USER_CANCELED 1, SERVICE_UNAVAILABLE 2, BILLING_UNAVAILABLE 3, ITEM_UNAVAILABLE 4, DEVELOPER_ERROR 5,
    // ERROR 6, ITEM_ALREADY_OWNED 7, SERVICE_DISCONNECTED -1, FEATURE_NOT_SUPPORTED -2, SERVICE_TIMEOUT -3
    public final int a;

    public h_2(int code) {
        this.a = code;
    }
}
