// Stand-in for Firebase Auth's internal user: a FirebaseUser backed by its user info `b`.
package w4;

import com.google.firebase.auth.FirebaseUser;

public final class b_2 extends FirebaseUser {
    public final c_2 b;

    public b_2(c_2 info) {
        this.b = info;
    }

    @Override
    public String getUid() {
        return b.a;
    }

    @Override
    public String getDisplayName() {
        return b.c;
    }

    @Override
    public String getEmail() {
        return b.e;
    }

    @Override
    public String getPhotoUrl() {
        return b.d;
    }
}
