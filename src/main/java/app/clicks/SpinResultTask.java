/*
 * Settles a slot spin, or stops the win sound, for MainActivity2, with kind choosing the action.
 * Kind 0 reads the three reel texts; if they match it pays spinBid times 9 for three "0"s or times
 * 4 for any other match, saves the new realCash and a Winnings entry under UDB/<uid>, plays the
 * win sound, launches confetti and the win dialog, and posts a delayed kind 1 or 2 task. A
 * mismatch only pauses the reels sound and shows a retry message. Kind 0 then always clears
 * spinning, re-enables six controls and empties the activity's handler queue. Kinds 1 and 2 both
 * stop winPlayer.
 */
package app.clicks;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.FirebaseDatabase;
import com.obmetra.jackpot.main.MainActivity2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

import nl.dionsegijn.konfetti.xml.KonfettiView;

public final class SpinResultTask implements Runnable {
    public final MainActivity2 activity;
    /**
     * 0 settles the spin; 1 and every other value only stop winPlayer, so 1 and 2 behave the same.
     */
    public final int kind;

    public SpinResultTask(MainActivity2 mainActivity2, int kind) {
        this.kind = kind;
        this.activity = mainActivity2;
    }

    /**
     * Reads and changes the activity's views directly, so like any Android view code it has to run
     * on the thread that owns them.
     */
    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        final MainActivity2 mainActivity2 = this.activity;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(mainActivity2, "this$0");
                TextView textView = mainActivity2.reel1View;
                // A missing reel view throws UninitializedPropertyAccessException naming its
                // property, before anything is paid, written or re-enabled.
                if (textView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("reelTextView");
                    throw null;
                }
                String reel1 = textView.getText().toString();
                TextView textView2 = mainActivity2.reel2View;
                if (textView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("reelTextView2");
                    throw null;
                }
                String reel2 = textView2.getText().toString();
                TextView textView3 = mainActivity2.reel3View;
                if (textView3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("reelTextView3");
                    throw null;
                }
                String reel3 = textView3.getText().toString();
                Calendar calendar = Calendar.getInstance();
                Intrinsics.checkNotNullExpressionValue(calendar, "getInstance(...)");
                // The timestamp is to the second in the default locale; the random suffix makes
                // two wins in the same second unlikely to share a key.
                String timeStamp = new SimpleDateFormat("ddMMyyyyHHmmss", Locale.getDefault()).format(calendar.getTime());
                Intrinsics.checkNotNullExpressionValue(timeStamp, "format(...)");
                // Five random alphanumeric characters appended to the timestamp form the key of this win
                IntProgression range = new IntRange(1, 5);
                ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
                IntIterator iterator = range.iterator();
                while (iterator.hasNext()) {
                    iterator.nextInt();
                    Intrinsics.checkNotNullParameter(Random.Default, "random");
                    // nextInt(62) yields 0 to 61, one index for each character of the 62-character
                    // alphabet.
                    arrayList.add(Character.valueOf("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
                            .charAt(Random.Default.nextInt(62))));
                }
                // Empty separator, prefix and postfix with limit -1 join all five characters
                // unabridged; for example, a 14-character timestamp plus aZ3k9 gives a
                // 19-character key.
                String randomString = timeStamp.concat(CollectionsKt.joinToString(arrayList, "", "", "", -1, "...", null));
                // areEqual compares text, so any three identical strings count as a match, not
                // only digits.
                if (Intrinsics.areEqual(reel1, reel2) && Intrinsics.areEqual(reel2, reel3)) {
                    if (Intrinsics.areEqual(reel1, "0") && Intrinsics.areEqual(reel2, "0") && Intrinsics.areEqual(reel3, "0")) {
                        // Three "0"s pay nine times the bid; with spinBid 50 and coins 1000,
                        // winAmount is 450 and newCash is 1450.
                        final int winAmount = mainActivity2.spinBid * 9;
                        // newCash comes from the activity's coins field as it stands now, not from
                        // a fresh database read.
                        int newCash = mainActivity2.coins + winAmount;
                        MediaPlayer mediaPlayer = mainActivity2.slotReelsPlayer;
                        if (mediaPlayer != null) {
                            // A null player simply skips its pause or start; the other steps still
                            // run.
                            mediaPlayer.pause();
                        }
                        MediaPlayer mediaPlayer2 = mainActivity2.winPlayer;
                        if (mediaPlayer2 != null) {
                            mediaPlayer2.start();
                        }
                        TextView textView4 = mainActivity2.resultView;
                        if (textView4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("resultText");
                            throw null;
                        }
                        textView4.setText("Bumper Jackpot!");
                        FirebaseAuth firebaseAuth = mainActivity2.auth;
                        Intrinsics.checkNotNull(firebaseAuth);
                        FirebaseUser firebaseUser = firebaseAuth.getCurrentUser();
                        // Written only for a signed-in user; without one, both writes are skipped
                        // while the sound, text, confetti and dialog still run.
                        if (firebaseUser != null) {
                            FirebaseDatabase firebaseDatabase = mainActivity2.database;
                            Intrinsics.checkNotNull(firebaseDatabase);
                            firebaseDatabase.getReference().child("UDB").child(firebaseUser.getUid()).child("realCash").setValue(newCash);
                        }
                        FirebaseAuth firebaseAuth2 = mainActivity2.auth;
                        Intrinsics.checkNotNull(firebaseAuth2);
                        FirebaseUser firebaseUser2 = firebaseAuth2.getCurrentUser();
                        if (firebaseUser2 != null) {
                            FirebaseDatabase firebaseDatabase2 = mainActivity2.database;
                            Intrinsics.checkNotNull(firebaseDatabase2);
                            // Each win goes under a new randomString child, so earlier Winnings
                            // entries are kept rather than overwritten.
                            firebaseDatabase2.getReference().child("UDB").child(firebaseUser2.getUid()).child("Winnings").child(randomString).setValue(winAmount);
                        }
                        // The kind passed here only picks which of the two identical stop branches
                        // handles the delayed run.
                        mainActivity2.handler.postDelayed(new SpinResultTask(mainActivity2, 1), 2000L);
                        KonfettiView konfettiView = mainActivity2.confettiView;
                        if (konfettiView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewKonfetti");
                            throw null;
                        }
                        // buildReelConfigs() is handed to the confetti view's a before the dialog
                        // opens and loadWinnings is called.
                        konfettiView.a(MainActivity2.buildReelConfigs());
                        mainActivity2.showWinAmountDialog(winAmount);
                        mainActivity2.loadWinnings();
                    } else {
                        // Any other matching triple pays four times the bid; with spinBid 50 and
                        // coins 1000, winAmount is 200 and newCash is 1200.
                        final int winAmount = mainActivity2.spinBid * 4;
                        int newCash = mainActivity2.coins + winAmount;
                        MediaPlayer mediaPlayer3 = mainActivity2.slotReelsPlayer;
                        if (mediaPlayer3 != null) {
                            mediaPlayer3.pause();
                        }
                        MediaPlayer mediaPlayer4 = mainActivity2.winPlayer;
                        if (mediaPlayer4 != null) {
                            mediaPlayer4.start();
                        }
                        TextView textView5 = mainActivity2.resultView;
                        if (textView5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("resultText");
                            throw null;
                        }
                        textView5.setText("Jackpot!");
                        FirebaseAuth firebaseAuth3 = mainActivity2.auth;
                        Intrinsics.checkNotNull(firebaseAuth3);
                        FirebaseUser firebaseUser3 = firebaseAuth3.getCurrentUser();
                        if (firebaseUser3 != null) {
                            FirebaseDatabase firebaseDatabase3 = mainActivity2.database;
                            Intrinsics.checkNotNull(firebaseDatabase3);
                            firebaseDatabase3.getReference().child("UDB").child(firebaseUser3.getUid()).child("realCash").setValue(newCash);
                        }
                        FirebaseAuth firebaseAuth4 = mainActivity2.auth;
                        Intrinsics.checkNotNull(firebaseAuth4);
                        FirebaseUser firebaseUser4 = firebaseAuth4.getCurrentUser();
                        if (firebaseUser4 != null) {
                            FirebaseDatabase firebaseDatabase4 = mainActivity2.database;
                            Intrinsics.checkNotNull(firebaseDatabase4);
                            firebaseDatabase4.getReference().child("UDB").child(firebaseUser4.getUid()).child("Winnings").child(randomString).setValue(winAmount);
                        }
                        // Kind 2 lands in the default branch, which does the same as kind 1.
                        mainActivity2.handler.postDelayed(new SpinResultTask(mainActivity2, 2), 2000L);
                        KonfettiView konfettiView2 = mainActivity2.confettiView;
                        if (konfettiView2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewKonfetti");
                            throw null;
                        }
                        konfettiView2.a(MainActivity2.buildReelConfigs());
                        mainActivity2.showWinAmountDialog(winAmount);
                        mainActivity2.loadWinnings();
                    }
                } else {
                    // A mismatch writes nothing to the database and does not touch winPlayer or
                    // confetti.
                    MediaPlayer mediaPlayer5 = mainActivity2.slotReelsPlayer;
                    if (mediaPlayer5 != null) {
                        mediaPlayer5.pause();
                    }
                    TextView textView6 = mainActivity2.resultView;
                    if (textView6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("resultText");
                        throw null;
                    }
                    textView6.setText("Oops ! Try Again");
                }
                // Reached after every outcome of kind 0, so spinning is cleared and the controls
                // re-enabled win or lose.
                mainActivity2.spinning = false;
                // Views are checked in turn; a missing one throws
                // UninitializedPropertyAccessException, leaving the controls before it enabled and
                // the later ones untouched.
                View view = mainActivity2.startButton;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("startButton");
                    throw null;
                }
                view.setEnabled(true);
                View view2 = mainActivity2.minuB;
                if (view2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("minuB");
                    throw null;
                }
                view2.setEnabled(true);
                View view3 = mainActivity2.pluB;
                if (view3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pluB");
                    throw null;
                }
                view3.setEnabled(true);
                View view4 = mainActivity2.bckButton;
                if (view4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bckButton");
                    throw null;
                }
                view4.setEnabled(true);
                View view5 = mainActivity2.leadBtn;
                if (view5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("leadBtn");
                    throw null;
                }
                view5.setEnabled(true);
                View view6 = mainActivity2.infoBtn;
                if (view6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("infoBtn");
                    throw null;
                }
                view6.setEnabled(true);
                // Clears every callback and message still queued on the activity's handler,
                // whatever posted them.
                mainActivity2.handler.removeCallbacksAndMessages(null);
                return;
            // Uses stop() rather than pause() on winPlayer, and a null player is skipped.
            case 1: {
                Intrinsics.checkNotNullParameter(mainActivity2, "this$0");
                MediaPlayer stopPlayer = mainActivity2.winPlayer;
                if (stopPlayer != null) {
                    stopPlayer.stop();
                }
                return;
            }
            // Reached by kind 2 and by any other value besides 0 and 1.
            default: {
                Intrinsics.checkNotNullParameter(mainActivity2, "this$0");
                MediaPlayer stopPlayer2 = mainActivity2.winPlayer;
                if (stopPlayer2 != null) {
                    stopPlayer2.stop();
                }
                return;
            }
        }
    }
}
