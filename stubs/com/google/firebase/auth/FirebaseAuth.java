// Stand-in for Firebase Auth's FirebaseAuth: signs in from a Google id token (an unsigned JWT) in memory.
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;

import app.auth.ListenerContext;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.Executor;

import org.json.JSONObject;

import v4.o_2;

import w4.b_2;
import w4.c_2;
import w4.q_2;

public class FirebaseAuth implements w4.a_2 {
    public interface AuthStateListener {
        void onAuthStateChanged(FirebaseAuth auth);
    }

    private static FirebaseAuth instance;

    public final n4.i_2 a = new n4.i_2();
    public final List<ListenerContext> c = new ArrayList<>();
    public final List<AuthStateListener> d = new ArrayList<>();
    public FirebaseUser f;
    public q_2 r;
    public final Executor t = command -> new Handler(Looper.getMainLooper()).post(command);

    /**
     * No FirebaseApp is needed here; Firebase's getInstance throws when the default app is not
     * initialized.
     */
    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) instance = new FirebaseAuth();
        return instance;
    }

    public FirebaseUser getCurrentUser() {
        return f;
    }

    public void signOut() {
        if (f != null) setUser(null);
    }

    // Signs in with the claims of the credential's id token: sub, name, email, picture.
    public Task<FirebaseUser> signInWithCredential(o_2 credential) {
        b_2 user;
        try {
            // Only the payload is read; the signature goes unchecked and no server is asked, where
            // Firebase Auth verifies the token remotely.
            String[] parts = credential.a.split("\\.", -1);
            if (parts.length != 3) throw new IllegalArgumentException("not a JWT");
            JSONObject claims = new JSONObject(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8));
            String uid = claims.getString("sub");
            if (uid.isEmpty()) throw new IllegalArgumentException("no sub");
            user = new b_2(new c_2(uid, claims.optString("name", null), claims.optString("picture", null),
                    claims.optString("email", null)));
        } catch (Exception e) {
            return Tasks.forException(new n4.k_2("The supplied auth credential is malformed: " + e.getMessage()));
        }
        setUser(user);
        return Tasks.forResult(user);
    }

    private void setUser(FirebaseUser user) {
        f = user;
        for (AuthStateListener listener : new ArrayList<>(d)) {
            t.execute(new i.j_2(25, this, listener));
        }
    }
}
