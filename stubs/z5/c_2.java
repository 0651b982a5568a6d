// Stand-in for Firebase Realtime Database's ChildKey.
package z5;

public final class c_2 {
    public final String a;

    private c_2(String key) {
        this.a = key;
    }

    public static c_2 b(String key) {
        return new c_2(key);
    }

    // Firebase's key order: keys that are 32-bit integers first, by value, then the rest as strings.
    static int order(String x, String y) {
        Integer ix = intKey(x);
        Integer iy = intKey(y);
        if (ix != null && iy != null) {
            return ix.compareTo(iy);
        }
        if (ix != null || iy != null) {
            return ix != null ? -1 : 1;
        }
        return x.compareTo(y);
    }

    private static Integer intKey(String key) {
        if (!key.matches("-?[1-9][0-9]*|0")) {
            return null;
        }
        try {
            return Integer.parseInt(key);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
