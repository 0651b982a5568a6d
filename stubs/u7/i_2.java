// Stand-in for Google Play services' Preconditions.
package u7;

public final class i_2 {
    private i_2() {}

    /**
     * Returns nothing here, unlike Preconditions.checkNotNull, which returns the value it checked.
     */
    public static void o(Object value) {
        if (value == null) throw new NullPointerException("null reference");
    }

    public static void p(Object value, String message) {
        if (value == null) throw new NullPointerException(message);
    }

    public static void l(String value) {
        if (value == null || value.isEmpty()) throw new IllegalArgumentException("Given String is empty or null");
    }

    public static void g(String message, boolean condition) {
        if (!condition) throw new IllegalArgumentException(message);
    }
}
