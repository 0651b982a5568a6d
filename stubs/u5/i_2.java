// Stand-in for Firebase Realtime Database's PushIdGenerator state.
package u5;

import java.util.Random;

public final class i_2 {
    public static final Random a = new Random();
    public static long b = 0L;
    public static final int[] c = new int[12];
}
