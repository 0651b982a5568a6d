// Stand-in for Firebase Realtime Database's connection: interrupted while any reason is held.
package p5;

import java.util.HashSet;

public final class s_2 implements f_2 {
    public final HashSet<String> a = new HashSet<>();

    public void c(String reason) {
        a.add(reason);
    }

    public void h(String reason) {
        a.remove(reason);
    }
}
