/*
 * Robolectric tests drive the slot screen MainActivity2 against the state kept by AppState, which
 * setUp fills with one player, u1 "Ann", holding 1000 cash. The spin helper clicks Start and lets
 * the reel animation run. It then keeps writing chosen digits into the three reels until a result
 * shows, so each test picks the outcome. The tests check cash and winnings under UDB/u1, the
 * LeaderBOARD entry, bid limits, the add-cash, leaderboard, rules and back dialogs, the reel sound
 * after returning to the screen, and that a destroyed screen no longer follows the cash.
 * AppState.idle runs after actions whose effects the asserts read.
 */
package com.obmetra.jackpot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import com.obmetra.jackpot.main.MainActivity2;
import com.obmetra.jackpot.poy.AddMonAct;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GameTest {
    /**
     * Built fresh for every test by setUp, after the reset and after the player is added, so it
     * opens with 1000 cash.
     */
    private MainActivity2 game;

    @Before
    public void setUp() {
        // The reset comes before the player and the screen, so the screen reads only this test's
        // player.
        AppState.reset();
        AppState.player("u1", "Ann", 1000);
        game = AppState.start(MainActivity2.class);
    }

    /**
     * Reads the text of the view with this id in the given dialog; the view must be a TextView or
     * the cast fails.
     */
    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** Clicks Start, checks the turning reels, then sets the values the result task reads. */
    private void spin(String... values) {
        TextView[] reels = {game.reel1View, game.reel2View, game.reel3View};
        for (TextView reel : reels) {
            // Clearing the reels first means the later [0-7] check proves the animation wrote each
            // reel itself.
            reel.setText("");
        }
        game.startButton.performClick();
        // Start stays disabled while a spin runs; the last line of spin checks that it comes back
        // on.
        assertFalse(game.startButton.isEnabled());
        // One second in, the reels have turned but no result text is shown yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals("", game.resultView.getText().toString());
        for (TextView reel : reels) {
            assertTrue(reel.getText().toString().matches("[0-7]"));
        }
        // The result reads the reels 100 ms after the last turn; redraws shift the turns a little.
        for (int i = 0; i < 300 && game.resultView.getText().length() == 0; i++) {
            // The values are written again every 10 ms because the running animation can overwrite
            // them. The loop stops at the first result text or after 300 rounds, which is 3
            // seconds of looper time.
            for (int r = 0; r < 3; r++) {
                reels[r].setText(values[r]);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        AppState.idle();
        assertTrue(game.startButton.isEnabled());
    }

    @Test
    public void spinsPayTheBidTimesFourOrNineAndKeepTheLeaderboardTotal() {
        // The starting bid is 100, since minus refuses to go lower in the bid test. A loss takes
        // it, 1000 - 100 = 900, and writes no Winnings node.
        spin("1", "2", "3");
        assertEquals("Oops ! Try Again", game.resultView.getText().toString());
        assertEquals(900L, AppState.value("UDB/u1/realCash"));
        assertNull(AppState.value("UDB/u1/Winnings"));

        spin("7", "7", "7");
        assertEquals("Jackpot!", game.resultView.getText().toString());
        // The cash before the bid plus 4 x bid
        assertEquals(900L + 400, AppState.value("UDB/u1/realCash"));
        // One Winnings entry of 400 is stored under some key, so only the map's values are
        // compared.
        assertEquals(Arrays.asList(400L),
                new ArrayList<>(((Map<?, ?>) AppState.value("UDB/u1/Winnings")).values()));
        assertEquals("400", text(ShadowDialog.getLatestDialog(), R.id.winAmtTxtdg));
        Map<String, Object> entry = new HashMap<>();
        entry.put("name", "Ann");
        entry.put("photoUrl", "");
        entry.put("amount", 400L);
        entry.put("rank", 0L);
        // The leaderboard entry holds name, an empty photoUrl, the amount won so far and rank 0.
        assertEquals(entry, AppState.value("LeaderBOARD/u1"));

        spin("0", "0", "0");
        assertEquals("Bumper Jackpot!", game.resultView.getText().toString());
        // As with the jackpot, this is the cash before the bid plus 9 x 100: 1300 + 900 = 2200.
        assertEquals(1300L + 900, AppState.value("UDB/u1/realCash"));
        assertEquals("900", text(ShadowDialog.getLatestDialog(), R.id.winAmtTxtdg));
        // The leaderboard amount is the running total 400 + 900 = 1300, not the last win.
        assertEquals(1300L, ((Map<?, ?>) AppState.value("LeaderBOARD/u1")).get("amount"));

        game.leadBtn.performClick();
        AppState.idle();
        // The leaderboard dialog prints the total with a grouping separator.
        assertEquals("1,300", text(ShadowDialog.getLatestDialog(), R.id.showWinAmt2));
    }

    @Test
    public void bidStepsBetweenLimitsAndABidAboveTheCashLeadsToAddCash() {
        // At the starting bid of 100, minus changes nothing and toasts the minimum.
        game.minuB.performClick();
        assertEquals("Min Bid: 100", ShadowToast.getTextOfLatestToast());
        game.pluB.performClick();
        // One plus step takes 100 to 200, and the win amount view then reads 400.
        assertEquals("200", game.bidView.getText().toString());
        assertEquals("400", game.winAmountView.getText().toString());
        // The loop is bounded at 30 clicks so it ends even if the steps never land on 100000. The
        // extra click after it must hit the cap.
        for (int i = 0; i < 30 && !game.bidView.getText().toString().equals("100000"); i++) {
            game.pluB.performClick();
        }
        game.pluB.performClick();
        assertEquals("Max Bid: 100000", ShadowToast.getTextOfLatestToast());
        assertEquals("100000", game.bidView.getText().toString());

        // A bid of 100000 is more than the 1000 cash, so Start opens the add-cash dialog and the
        // button is enabled again.
        game.startButton.performClick();
        AppState.idle();
        assertTrue(game.startButton.isEnabled());
        AlertDialog addCash = ShadowAlertDialog.getLatestAlertDialog();
        addCash.findViewById(R.id.okAddDgBtn).performClick();
        assertFalse(addCash.isShowing());
        // OK closes the dialog and starts AddMonAct. The cash stays at 1000, so no bid was taken.
        assertEquals(AddMonAct.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1000L, AppState.value("UDB/u1/realCash"));
    }

    @Test
    public void leaderboardInfoAndBackButtonsShowTheirDialogs() {
        game.leadBtn.performClick();
        AppState.idle();
        // With no wins yet, the leaderboard dialog shows 0.
        assertEquals("0", text(ShadowDialog.getLatestDialog(), R.id.showWinAmt2));
        game.infoBtn.performClick();
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.okRulBtn));

        // Back only asks first; the screen finishes after the positive button and an idle.
        game.onBackPressed();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure you want to go back?", shadowOf(confirm).getMessage().toString());
        assertFalse(game.isFinishing());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppState.idle();
        assertTrue(game.isFinishing());
    }

    @Test
    public void reelSoundPlaysAgainAfterTheScreenComesBack() {
        // Every media source reports a 10 s duration and no preparation delay, so the reel sound
        // can be prepared and played here.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(10000, 0));
        // A second screen is built so its lifecycle can be driven; the one from setUp stays alive.
        ActivityController<MainActivity2> screen = Robolectric.buildActivity(MainActivity2.class).setup();
        game = screen.get();
        // The screen goes through the full leave-and-return path, pause, stop, restart, start,
        // resume, before the spin.
        screen.pause().stop().restart().start().resume();
        game.startButton.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertTrue(game.slotReelsPlayer.isPlaying());
    }

    @Test
    public void aClosedGameStopsFollowingTheCash() {
        ActivityController<MainActivity2> screen = Robolectric.buildActivity(MainActivity2.class).setup();
        MainActivity2 closed = screen.get();
        AppState.idle();
        // After idle, the new screen shows the 1000 cash with grouping.
        assertEquals("1,000", closed.coinsView.getText().toString());
        screen.pause().stop().destroy();
        AppState.ref("UDB/u1/realCash").setValue(2000);
        AppState.idle();
        // The destroyed screen keeps its last text after the cash becomes 2000. The setUp screen,
        // still alive, shows "2,000".
        assertEquals("1,000", closed.coinsView.getText().toString());
        assertEquals("2,000", game.coinsView.getText().toString());
    }
}
