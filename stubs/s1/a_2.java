// Stand-in for Play Billing's acknowledge/consume params.
package s1;

public final class a_2 {
    public String b; // purchase token

    // The ints tell the library's variants of this class apart; only the token is needed here.
    public a_2(int kind, int variant) {
    }

    public String a() {
        return b;
    }
}
