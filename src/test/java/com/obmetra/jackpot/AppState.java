package com.obmetra.jackpot;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import app.billing.ProgressDialogHelper;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.obmetra.jackpot.clas.Usi;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.concurrent.atomic.AtomicReference;

import org.joda.time.LocalDate;
import org.robolectric.Robolectric;

/** Test helpers: a fresh server and auth, a signed-in player, the main looper. */
public final class AppState {
    private AppState() {}

    /** The app's statics outlive a test in Robolectric's sandbox: start each test from a fresh process state. */
    public static void reset() {
        FirebaseDatabase.getInstance().c = null;
        FirebaseAuth auth = FirebaseAuth.getInstance();
        auth.d.clear();
        auth.c.clear();
        auth.r = null;
        auth.signOut();
        ProgressDialogHelper.progressShowing = false;
        idle();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static <T extends Activity> T start(Class<T> type) {
        T activity = Robolectric.buildActivity(type).setup().get();
        idle();
        return activity;
    }

    /** An unsigned Google id token, as the account picker hands it over. */
    public static String idToken(String uid, String name) {
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        String claims = "{\"sub\":\"" + uid + "\",\"email\":\"" + uid + "@example.com\",\"name\":\"" + name
                + "\",\"picture\":\"\"}";
        return b64.encodeToString("{\"alg\":\"none\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + b64.encodeToString(claims.getBytes(StandardCharsets.UTF_8)) + ".";
    }

    public static void signIn(String uid, String name) {
        FirebaseAuth.getInstance().signInWithCredential(new v4.o_2(idToken(uid, name), null));
        idle();
    }

    public static DatabaseReference ref(String path) {
        return FirebaseDatabase.getInstance().getReference().child(path);
    }

    /** Signs a player in and stores the record OnboardAct would make, with the given cash and today's date. */
    public static void player(String uid, String name, long cash) {
        signIn(uid, name);
        LocalDate today = new LocalDate();
        ref("UDB/" + uid).setValue(new Usi(uid, "", name, uid + "@example.com", "t", "t", "t", "allow", cash, false,
                today.getDayOfMonth(), today.getMonthOfYear(), today.getYear()));
        idle();
    }

    /** The raw value stored at a path (Long, String, Boolean or a map), read through the server's own call. */
    public static Object value(String path) {
        AtomicReference<Object> value = new AtomicReference<>();
        ref(path).addListenerForSingleValueEvent(new m5.m_2() {
            @Override
            public void a(m5.a_2 snapshot) {
                value.set(snapshot.a.a.getValue());
            }

            @Override
            public void b(m5.b_2 error) {
            }
        });
        idle();
        return value.get();
    }
}
