/*
 * Tests Google sign-in from the onboarding screen. The signIn helper clicks the button, checks the
 * picker request, returns a result code and data as the picker would, then drains the looper. A
 * readable token creates or updates the player's UDB record and opens Dash. A canceled or
 * unreadable answer leaves nobody signed in and the screen open. Splaash, the launcher screen,
 * sends a player who is already signed in straight to Dash.
 */
package com.obmetra.jackpot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import app.billing.ProgressDialogHelper;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.firebase.auth.FirebaseAuth;
import com.obmetra.jackpot.main.Dash;
import com.obmetra.jackpot.main.OnboardAct;
import com.obmetra.jackpot.oth.Splaash;

import java.util.Map;

import org.joda.time.LocalDate;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    @Before
    public void setUp() {
        AppState.reset();
    }

    /** Clicks the sign-in button and answers the account picker's Intent as it would. */
    private static OnboardAct signIn(int resultCode, Intent data) {
        OnboardAct act = AppState.start(OnboardAct.class);
        act.findViewById(R.id.signInBtn).performClick();
        AppState.idle();
        ShadowActivity.IntentForResult asked = shadowOf(act).getNextStartedActivityForResult();
        // The request code 40223 and the GOOGLE_SIGN_IN action identify the picker request the
        // screen sends.
        assertEquals(40223, asked.requestCode);
        assertEquals("com.google.android.gms.auth.GOOGLE_SIGN_IN", shadowOf(act).getNextStartedActivity().getAction());
        shadowOf(act).receiveResult(asked.intent, resultCode, data);
        AppState.idle();
        return act;
    }

    private static OnboardAct signIn(String idToken) {
        // The account extra carries only the id token. AppState.idToken builds a readable one,
        // while "not-a-token" covers the unreadable case.
        return signIn(Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount", new GoogleSignInAccount(idToken)));
    }

    private static void assertOpensDash(Activity act) {
        assertEquals(Dash.class.getName(), shadowOf(act).getNextStartedActivity().getComponent().getClassName());
        assertTrue(act.isFinishing());
    }

    @Test
    public void newPlayerSignsInAndGetsARecord() {
        OnboardAct act = signIn(AppState.idToken("u1", "Ann"));
        // A new record starts with 0 cash and status "allow". Day, month and year are stored as
        // longs from the current date, and lastLogin matches the screen's own timestamp.
        Map<?, ?> record = (Map<?, ?>) AppState.value("UDB/u1");
        LocalDate today = new LocalDate();
        assertEquals("Ann", record.get("name"));
        assertEquals("u1@example.com", record.get("email"));
        assertEquals("allow", record.get("accountStats"));
        assertEquals(0L, record.get("realCash"));
        assertEquals((long) today.getDayOfMonth(), record.get("date"));
        assertEquals((long) today.getMonthOfYear(), record.get("month"));
        assertEquals((long) today.getYear(), record.get("year"));
        assertEquals(act.timestamp, record.get("lastLogin"));
        assertEquals("u1", FirebaseAuth.getInstance().getCurrentUser().getUid());
        // The progress flag must be off once sign-in has finished.
        assertFalse(ProgressDialogHelper.progressShowing);
        assertOpensDash(act);
    }

    @Test
    public void signingInAgainKeepsTheRecordAndUpdatesLastLogin() {
        OnboardAct first = signIn(AppState.idToken("u1", "Ann"));
        // Cash and lastLogin are changed before the second sign-in, to show which field it keeps
        // and which it overwrites.
        AppState.ref("UDB/u1/realCash").setValue(750L);
        AppState.ref("UDB/u1/lastLogin").setValue("before");
        FirebaseAuth.getInstance().signOut();
        AppState.idle();
        OnboardAct again = signIn(AppState.idToken("u1", "Ann"));
        assertEquals(750L, AppState.value("UDB/u1/realCash"));
        // createdAt keeps the first sign-in's timestamp, while lastLogin takes the second's.
        assertEquals(first.timestamp, AppState.value("UDB/u1/createdAt"));
        assertEquals(again.timestamp, AppState.value("UDB/u1/lastLogin"));
        assertOpensDash(again);
    }

    @Test
    public void canceledOrUnreadableAnswerSignsNobodyIn() {
        // A canceled answer with null data shows no dialog and no toast, starts nothing and leaves
        // the screen open.
        OnboardAct canceled = signIn(Activity.RESULT_CANCELED, null);
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(canceled).getNextStartedActivity());
        assertFalse(canceled.isFinishing());
        assertNull(ShadowToast.getTextOfLatestToast());

        OnboardAct failed = signIn("not-a-token");
        // An unreadable token toasts the failure and signs nobody in. The dialog shown meanwhile
        // is closed again, and the screen stays.
        assertEquals("Sign in failed", ShadowToast.getTextOfLatestToast());
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(failed).getNextStartedActivity());
        assertFalse(failed.isFinishing());
    }

    @Test
    public void launcherSendsASignedInPlayerToDash() {
        // The user is signed in before Splaash starts, so it goes straight to Dash and finishes.
        AppState.signIn("u1", "Ann");
        assertOpensDash(AppState.start(Splaash.class));
    }
}
