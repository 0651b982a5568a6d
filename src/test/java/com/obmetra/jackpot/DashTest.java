/*
 * Checks the Dash home screen for player u1 holding 1500 cash: it shows name and cash, stamps
 * lastUsed, handles blocked and deleted accounts, offers the once-a-day bonus, opens the other
 * screens, shows progress while offline and stops updating once closed. AppState.idle runs the
 * main looper after each change, so database callbacks reach the screen before the asserts.
 */
package com.obmetra.jackpot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import com.obmetra.jackpot.main.Dash;
import com.obmetra.jackpot.main.MainActivity2;
import com.obmetra.jackpot.main.OnboardAct;
import com.obmetra.jackpot.oth.SettingsActivity;
import com.obmetra.jackpot.poy.AddMonAct;
import com.obmetra.jackpot.poy.LeaderAct;

import org.joda.time.LocalDate;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DashTest {
    @Before
    public void setUp() {
        AppState.reset();
        AppState.player("u1", "Asha", 1500);
    }

    private static void assertStarted(Dash dash, Class<?> type) {
        // getNextStartedActivity removes the intent it returns, so repeated calls check the starts
        // in the order they happened.
        assertEquals(type.getName(), shadowOf(dash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void showsNameAndCashAndStampsLastUsed() {
        Dash dash = AppState.start(Dash.class);
        assertEquals("Asha", ((TextView) dash.findViewById(R.id.dispNam)).getText().toString());
        assertEquals("1,500", ((TextView) dash.findViewById(R.id.showCoinsTxt)).getText().toString());
        // The screen writes its own timestamp as lastUsed when it opens.
        assertEquals(dash.timestamp, AppState.value("UDB/u1/lastUsed"));
        // The player record holds today's date, so no daily-cash dialog appears.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void blockedAccountSignOutGoesToOnboarding() {
        // Set before the screen starts, so the screen's first read of the record already sees the
        // block.
        AppState.ref("UDB/u1/accountStats").setValue("blocked");
        Dash dash = AppState.start(Dash.class);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Account Blocked", shadowOf(dialog).getTitle().toString());
        // The name is not filled in and stays Player.
        assertEquals("Player", ((TextView) dash.findViewById(R.id.dispNam)).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppState.idle();
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertStarted(dash, OnboardAct.class);
        assertTrue(dash.isFinishing());
    }

    @Test
    public void deletedRecordSignsOutToOnboarding() {
        Dash dash = AppState.start(Dash.class);
        // Removing the record while the screen follows it takes the deleted path.
        AppState.ref("UDB/u1").setValue(null);
        AppState.idle();
        assertEquals("User Deleted", ShadowToast.getTextOfLatestToast());
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertStarted(dash, OnboardAct.class);
        assertTrue(dash.isFinishing());
    }

    @Test
    public void dailyCashOfferedOnceADay() {
        LocalDate yesterday = new LocalDate().minusDays(1);
        // Yesterday's day, month and year make the daily cash due.
        AppState.ref("UDB/u1/date").setValue(yesterday.getDayOfMonth());
        AppState.ref("UDB/u1/month").setValue(yesterday.getMonthOfYear());
        AppState.ref("UDB/u1/year").setValue(yesterday.getYear());
        Dash dash = AppState.start(Dash.class);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.collectDgBtn).performClick();
        AppState.idle();
        LocalDate today = new LocalDate();
        // Collecting adds 100 cash, 1500 + 100 = 1600, and the stored date moves to today.
        assertEquals(1600L, AppState.value("UDB/u1/realCash"));
        assertEquals((long) today.getDayOfMonth(), AppState.value("UDB/u1/date"));
        assertEquals((long) today.getMonthOfYear(), AppState.value("UDB/u1/month"));
        assertEquals((long) today.getYear(), AppState.value("UDB/u1/year"));
        assertEquals("Collected 100 Cash", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
        assertEquals("1,600", ((TextView) dash.findViewById(R.id.showCoinsTxt)).getText().toString());
        AppState.start(Dash.class);
        // A second Dash raises no new dialog, since the stored date is now today.
        assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void buttonsOpenTheirScreens() {
        Dash dash = AppState.start(Dash.class);
        dash.findViewById(R.id.playDash).performClick();
        assertStarted(dash, MainActivity2.class);
        dash.findViewById(R.id.buttonSet).performClick();
        assertStarted(dash, SettingsActivity.class);
        dash.findViewById(R.id.buy_cash_ib).performClick();
        assertStarted(dash, AddMonAct.class);
        dash.findViewById(R.id.leadBoDtn).performClick();
        assertStarted(dash, LeaderAct.class);
    }

    @Test
    public void connectionProgressShowsWhileOffline() {
        Dash dash = AppState.start(Dash.class);
        MainActivity2 game = AppState.start(MainActivity2.class);
        // Going offline must reach the connection listeners of both screens.
        FirebaseDatabase.getInstance().goOffline();
        AppState.idle();
        assertTrue(dash.sessionHelper.progressDialog.isShowing());
        assertEquals("Connecting...", ShadowToast.getTextOfLatestToast());
        assertTrue(game.connectedListener.helper.progressDialog.isShowing());
        FirebaseDatabase.getInstance().goOnline();
        AppState.idle();
        // Both progress dialogs hide again once the database is back online.
        assertFalse(game.connectedListener.helper.progressDialog.isShowing());
        assertFalse(dash.sessionHelper.progressDialog.isShowing());
    }

    @Test
    public void signOutBeforeTheRecordArrivesGoesToOnboarding() {
        // Only created: onStart is called directly and the looper is not run, so the record has
        // not arrived yet.
        Dash dash = Robolectric.buildActivity(Dash.class).create().get();
        // Started without the controller's idling, so the record is still on its way
        dash.onStart();
        FirebaseAuth.getInstance().signOut();
        AppState.idle();
        assertStarted(dash, OnboardAct.class);
        // lastUsed still holds the t that AppState.player wrote, so the early sign-out stopped the
        // stamp.
        assertEquals("t", AppState.value("UDB/u1/lastUsed"));
    }

    @Test
    public void aClosedDashStopsFollowingTheRecord() {
        ActivityController<Dash> screen = Robolectric.buildActivity(Dash.class).setup();
        Dash dash = screen.get();
        AppState.idle();
        // A full lifecycle with a restart before the destroy, so the listeners from both starts
        // must be gone.
        screen.pause().stop().restart().start().resume().pause().stop().destroy();
        AppState.ref("UDB/u1/realCash").setValue(2000);
        AppState.idle();
        // The 2000 written above would show as 2,000 if the screen still followed the record.
        assertEquals("1,500", dash.coinsText.getText().toString());
    }
}
