// Stand-in for Firebase Auth's user info of a signed-in user.
package w4;

public final class c_2 {
    public final String a;
    public final String c;
    public final String d;
    public final String e;

    public c_2(String uid, String displayName, String photoUrl, String email) {
        this.a = uid;
        this.c = displayName;
        this.d = photoUrl;
        this.e = email;
    }
}
