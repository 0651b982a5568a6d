// Stand-in for Play Billing's shaded ImmutableList factory.
package l4;

public final class q_2 {
    public static d0_2 C(Object item) {
        return new d0_2(item);
    }
}
