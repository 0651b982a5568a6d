// Stand-in for Play Billing's QueryProductDetailsParams.Product.Builder.
package s1;

public final class n_2 {
    public String a; // product id
    public String b; // product type ("inapp"); the store sells only those

    // The store knows a product by its id.
    public String a() {
        return a;
    }
}
