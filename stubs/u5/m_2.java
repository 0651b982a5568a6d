// Stand-in for Firebase Realtime Database's Utilities.hardAssert.
package u5;

public final class m_2 {
    public static void c(boolean condition) {
        if (!condition) {
            throw new AssertionError("hardAssert failed");
        }
    }
}
