/*
 * Tests the settings screen with user u1 signed in. Log-out asks first: No keeps the user and the
 * screen, and Yes signs out and opens onboarding as a new task. Terms and privacy start a view
 * intent for their URL only once some app can handle it, and the back button finishes the screen.
 * askLogOut serves both log-out paths and checks the dialog's message each time.
 */
package com.obmetra.jackpot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.google.firebase.auth.FirebaseAuth;
import com.obmetra.jackpot.main.OnboardAct;
import com.obmetra.jackpot.oth.SettingsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private SettingsActivity settings;

    @Before
    public void setUp() {
        AppState.reset();
        // Signing in before the screen starts makes the current user present when it opens.
        AppState.signIn("u1", "Asha");
        settings = AppState.start(SettingsActivity.class);
    }

    private AlertDialog askLogOut() {
        settings.findViewById(R.id.l1Btn).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The expected message comes from the same string resource the screen uses.
        assertEquals(settings.getString(R.string.log_out_confirm), shadowOf(dialog).getMessage().toString());
        return dialog;
    }

    @Test
    public void logOutAsksThenNoStaysAndYesSignsOutToOnboarding() {
        AlertDialog dialog = askLogOut();
        // No closes the dialog and leaves the user signed in, nothing started and the screen open.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        AppState.idle();
        assertFalse(dialog.isShowing());
        assertNotNull(FirebaseAuth.getInstance().getCurrentUser());
        assertNull(shadowOf(settings).getNextStartedActivity());
        assertFalse(settings.isFinishing());

        // The first dialog was dismissed, so a new one is opened for Yes.
        askLogOut().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppState.idle();
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(OnboardAct.class.getName(), next.getComponent().getClassName());
        // Masking lets other flags be set as well; both NEW_TASK and CLEAR_TASK must be present,
        // so onboarding starts a new task in place of the old one.
        int clearTask = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        assertEquals(clearTask, next.getFlags() & clearTask);
        assertTrue(settings.isFinishing());
    }

    @Test
    public void termsAndPrivacyOpenTheirPagesWhenAnAppCanAndBackCloses() {
        int[][] pages = {{R.id.t1Btn, R.string.terms_url}, {R.id.p1Btn, R.string.privacy_url}};
        for (int[] page : pages) {
            Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(settings.getString(page[1])));
            settings.findViewById(page[0]).performClick();
            // With no app registered for the URL, the click starts nothing.
            assertNull(shadowOf(settings).getNextStartedActivity());
            ResolveInfo browser = new ResolveInfo();
            browser.activityInfo = new ActivityInfo();
            browser.activityInfo.packageName = "org.browser";
            browser.activityInfo.name = "org.browser.Main";
            // After a browser is registered for this exact intent, the same click starts it.
            shadowOf(settings.getPackageManager()).addResolveInfoForIntent(view, browser);
            settings.findViewById(page[0]).performClick();
            Intent started = shadowOf(settings).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, started.getAction());
            assertEquals(view.getData(), started.getData());
        }
        settings.findViewById(R.id.setBckButton).performClick();
        assertTrue(settings.isFinishing());
    }
}
