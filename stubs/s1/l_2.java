// Stand-in for Play Billing's ProductDetails: a product id and its one-time offer.
package s1;

public final class l_2 {
    public final String b; // product id
    private final Offer c;

    l_2(String productId, String formattedPrice) {
        this.b = productId;
        this.c = new Offer(formattedPrice);
    }

    public Offer a() {
        return c;
    }

    // Stand-in for ProductDetails.OneTimePurchaseOfferDetails.
    public static final class Offer {
        public final String a; // formatted price, e.g. "₹80.00"

        Offer(String formattedPrice) {
            this.a = formattedPrice;
        }
    }
}
