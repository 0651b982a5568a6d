// Stand-in for a library helper that the code calls for its side effect only; nothing to do here.
package androidx.activity;

public final class h_2 {
    private h_2() {}

    public static void B(Object value) {
    }
}
