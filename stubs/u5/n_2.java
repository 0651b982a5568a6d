// Stand-in for Firebase Realtime Database's Validation: path checks.
package u5;

import m5.c_2;

public final class n_2 {
    public static void a(String path) {
        if (path.matches(".*[.#$\\[\\]].*")) {
            throw new c_2("Invalid Firebase Database path: " + path
                    + ". Firebase Database paths must not contain '.', '#', '$', '[', or ']'");
        }
    }

    // A path from the root, where the .info root is allowed.
    public static void b(String path) {
        a(path.startsWith(".info") ? path.substring(5) : path);
    }
}
