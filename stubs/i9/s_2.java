// Stand-in for AndroidX core's Preconditions.
package i9;

public class s_2 {
    public static void d(Object object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
    }
}
