/*
 * Runs a slot-style game screen with reels, bid, winnings and coin views, six buttons routed to
 * MainActivityClickListener modes 0 to 5, and a back callback that can show a yes/no dialog. For a
 * signed-in user, onCreate keeps a CashEventListener (mode 1) on UDB/<uid> until onDestroy.
 * onStart creates the two sound players and attaches a connection listener that holds a progress
 * dialog helper; onStop detaches it and releases the players. loadWinnings makes a one-shot read
 * of that user's Winnings node, and the dialog helpers show amounts, one of them through the
 * shared currency formatter. buildReelConfigs returns four t8.b_2 objects, the last three being
 * copies of the first with changed values.
 */
package com.obmetra.jackpot.main;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import app.billing.ProgressDialogHelper;

import app.clicks.BackConfirmCallback;
import app.clicks.CashEventListener;
import app.clicks.ConfirmDialogClickListener;
import app.clicks.ConnectionProgressListener;
import app.clicks.DismissDialogClickListener;
import app.clicks.DismissDialogListener;
import app.clicks.MainActivityClickListener;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.obmetra.jackpot.R;

import java.text.NumberFormat;
import java.util.Currency;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import nl.dionsegijn.konfetti.xml.KonfettiView;

import t8.e_2;

import u5.n_2;

import v8.a_2;
import v8.c_2;

public final class MainActivity2 extends ComponentActivity {

  public static final int defaultCount = 0;
  public final int[] reelSymbols = {0, 1, 2, 3, 4, 5, 6, 7};
  /**
   * Bound to the main looper, so any posted work runs on the UI thread.
   */
  public final Handler handler = new Handler(Looper.getMainLooper());
  public TextView reel1View, reel2View, reel3View;
  public TextView resultView, bidView, winAmountView, coinsView;
  public ImageButton startButton, minuB, pluB;
  public ImageButton bckButton;
  public ImageButton leadBtn, infoBtn;
  public KonfettiView confettiView;
  public MediaPlayer slotReelsPlayer, winPlayer;
  public int bid;
  public boolean spinning;
  public int coins;
  public int spinBid;
  public FirebaseAuth auth;
  public FirebaseDatabase database;
  public NumberFormat currencyFormat;
  public String winningsText;
  public DatabaseReference connectedRef;
  public ConnectionProgressListener connectedListener;
  public DatabaseReference cashRef;
  public CashEventListener cashListener;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main2);

    // View references
    reel1View = findViewById(R.id.reel1);
    reel2View = findViewById(R.id.reel2);
    reel3View = findViewById(R.id.reel3);
    resultView = findViewById(R.id.resultText);
    bidView = findViewById(R.id.bidVw);
    winAmountView = findViewById(R.id.winAmtTxt);
    coinsView = findViewById(R.id.myCoins);
    startButton = findViewById(R.id.startButton);
    minuB = findViewById(R.id.minusBid);
    pluB = findViewById(R.id.plusBid);
    bckButton = findViewById(R.id.backBtn);
    leadBtn = findViewById(R.id.leadBoBtn);
    infoBtn = findViewById(R.id.getToKnowBtn);
    confettiView = findViewById(R.id.confettiVw);

    // Progress dialog handed to the connection listener
    ProgressDialogHelper helper = new ProgressDialogHelper(this);

    // Initialise Firebase instances
    auth = FirebaseAuth.getInstance();
    database = FirebaseDatabase.getInstance();

    // Initialise currency format
    currencyFormat = NumberFormat.getCurrencyInstance();

    // Each button gets its own listener, and the int picks the action: 0 start, 1 minus, 2 plus, 3
    // back, 4 leaderboard, 5 info.
    startButton.setOnClickListener(new MainActivityClickListener(this, 0));
    minuB.setOnClickListener(new MainActivityClickListener(this, 1));
    pluB.setOnClickListener(new MainActivityClickListener(this, 2));
    bckButton.setOnClickListener(new MainActivityClickListener(this, 3));
    leadBtn.setOnClickListener(new MainActivityClickListener(this, 4));
    infoBtn.setOnClickListener(new MainActivityClickListener(this, 5));

    // Reference to the ".info/connected" node
    FirebaseDatabase connectedDatabase = FirebaseDatabase.getInstance();
    connectedDatabase.a();
    n_2.b(".info/connected");
    r5.f_2 connectedPath = new r5.f_2(".info/connected");
    this.connectedRef = new DatabaseReference(connectedDatabase.c, connectedPath);
    connectedListener = new ConnectionProgressListener(helper, this);
    // Passed to the dispatcher with this activity as owner, so the callback is active only while
    // the activity's lifecycle allows it.
    BackConfirmCallback backCallback = new BackConfirmCallback(this);

    // Register back handling
    getOnBackPressedDispatcher().addCallback(this, backCallback);

    FirebaseAuth firebaseAuth = this.auth;
    // The UDB lookup runs only when auth, its current user and the database are all non-null;
    // otherwise nothing is requested here.
    if ((firebaseAuth != null ? firebaseAuth.getCurrentUser() : null) != null) {
      FirebaseDatabase firebaseDatabase = database;
      if (firebaseDatabase != null) {
        DatabaseReference child = firebaseDatabase.getReference().child("UDB");
        FirebaseAuth firebaseAuth2 = this.auth;
        cashRef = child.child(firebaseAuth2.getCurrentUser().getUid());
        // The listener is kept in a field so onDestroy can remove this same instance; without a
        // signed-in user, cashRef stays null and onDestroy skips removal.
        cashRef.addValueEventListener(cashListener = new CashEventListener(this, 1));
      }
    }
  }

  @Override
  public final void onStart() {
    super.onStart();
    // Made on each start, as onStop releases them
    // Slot reels sound
    slotReelsPlayer = MediaPlayer.create(this, R.raw.slot_reels);
    // Win sound
    winPlayer = MediaPlayer.create(this, R.raw.win);
    // Paired with the removal in onStop, so connection events reach the listener only between
    // start and stop.
    connectedRef.addValueEventListener(connectedListener);
  }

  @Override
  public final void onStop() {
    super.onStop();

    connectedRef.removeEventListener(connectedListener);

    MediaPlayer mediaPlayer = this.slotReelsPlayer;
    if (mediaPlayer != null) {
      mediaPlayer.release();
    }
    MediaPlayer mediaPlayer2 = this.winPlayer;
    if (mediaPlayer2 != null) {
      mediaPlayer2.release();
    }
    // Clearing the fields keeps released players from being used or released a second time.
    this.slotReelsPlayer = null;
    this.winPlayer = null;
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // The cash listener added in onCreate goes with the screen
    if (cashRef != null) {
      cashRef.removeEventListener(cashListener);
    }
  }

  public final void loadWinnings() {
    FirebaseDatabase firebaseDatabase = database;
    if (firebaseDatabase != null) {
      // Reads Winnings under the same UDB key as onCreate. This path has no check on the current user, so
      // call it only while a user is signed in.
      DatabaseReference child = firebaseDatabase.getReference().child("UDB");
      FirebaseAuth firebaseAuth = this.auth;
      // A single-value read: the mode 0 listener gets the current Winnings value once and is then
      // dropped.
      child.child(firebaseAuth.getCurrentUser().getUid()).child("Winnings").addListenerForSingleValueEvent(new CashEventListener(this, 0));
    }
  }

  // Confetti party configurations
  public static List buildReelConfigs() {
    List symbolsList = CollectionsKt.listOf(new v8.d_2[]{v8.d_2.d, v8.d_2.e});

    t8.f_2 reelPicker = new t8.f_2();

    // Define colors
    List colorsList = CollectionsKt.listOf(new Integer[]{
        16572810,
        16740973,
        16003181,
        11832815
    });

    TimeUnit timeUnit = TimeUnit.MILLISECONDS;
    u8.b_2 spinTiming = new u8.b_2();
    // Parentheses assign a first: convert of 100 ms to ms gives a = 100, then 100 / 30 is long
    // division giving 3, and 3 / 1000.0F gives b = 0.003.
    spinTiming.b = (spinTiming.a = timeUnit.convert(100L, timeUnit)) / 30 / 1000.0F;

    e_2 easing = new e_2(1.0);

    List barSymbols = CollectionsKt.listOf(new c_2[]{v8.b_2.a, a_2.a});

    t8.b_2[] reelConfigs = new t8.b_2[4];
    t8.b_2 reelConfig1 = new t8.b_2(
        270,
        45,
        30.0F,
        50.0F,
        0.9F,
        symbolsList,
        colorsList,
        barSymbols,
        3000L,
        true,
        easing,
        0,
        reelPicker,
        spinTiming
    );
    u8.b_2 spinTiming2 = new u8.b_2();
    long durationMs = spinTiming2.a = timeUnit.convert(100L, timeUnit);
    long divisor = 10;
    // Here 100 / 10 = 10, so b = 0.01.
    spinTiming2.b = durationMs / divisor / 1000.0F;
    reelConfigs[0] = reelConfig1;
    // Each copy starts from reelConfig1 and replaces one int, two floats and the timing object, so
    // later changes to the base carry over to all four.
    reelConfigs[1] = t8.b_2.a(reelConfig1, 10, 55.0F, 65.0F, spinTiming2);
    u8.b_2 spinTiming3 = new u8.b_2();
    // 100 / 40 truncates to 2, so b = 0.002.
    spinTiming3.b = (spinTiming3.a = timeUnit.convert(100L, timeUnit)) / 40 / 1000.0F;
    reelConfigs[2] = t8.b_2.a(reelConfig1, 120, 50.0F, 60.0F, spinTiming3);
    u8.b_2 spinTiming4 = new u8.b_2();
    // Same as spinTiming2: 100 / 10 = 10, so b = 0.01.
    spinTiming4.b = (spinTiming4.a = timeUnit.convert(100L, timeUnit)) / divisor / 1000.0F;
    reelConfigs[3] = t8.b_2.a(reelConfig1, 10, 65.0F, 80.0F, spinTiming4);

    // Returned in array order, with the base configuration first.
    return CollectionsKt.listOf(reelConfigs);
  }

  public final void showBackConfirmDialog() {
    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    // Not cancelable, so the dialog only closes through a button: Yes goes to
    // ConfirmDialogClickListener mode 0, No to DismissDialogListener.
    builder.setMessage("Are you sure you want to go back?")
            .setCancelable(false)
            .setPositiveButton("Yes", new ConfirmDialogClickListener(this, 0))
            .setNegativeButton("No", new DismissDialogListener());
    AlertDialog alert = builder.create();
    alert.show();
  }

  public final void showWinAmountDialog(int amount) {
    Dialog dialogWin = new Dialog(this);
    dialogWin.setContentView(R.layout.win_dg);
    TextView winAmtTxt = dialogWin.findViewById(R.id.winAmtTxtdg);
    // Shows the raw integer with no currency formatting.
    winAmtTxt.setText(String.valueOf(amount));
    Button winsRcOkBtn = dialogWin.findViewById(R.id.winDismisBtn);
    winsRcOkBtn.setOnClickListener(new DismissDialogClickListener(dialogWin, 2));
    // Not cancelable, so only the button's mode 2 listener closes it.
    dialogWin.setCancelable(false);
    dialogWin.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
    dialogWin.show();
  }

  // Shows the winnings formatted as rupees, without the currency symbol
  public static final void showWinningsDialog(MainActivity2 mainActivity, long amount) {
    NumberFormat numberFormat = mainActivity.currencyFormat;
    if (numberFormat != null) {
      // Changes the shared formatter itself, so the INR currency and zero minimum fraction digits
      // stay set for later uses.
      numberFormat.setCurrency(Currency.getInstance("INR"));
    }
    NumberFormat numberFormat2 = mainActivity.currencyFormat;
    if (numberFormat2 != null) {
      numberFormat2.setMinimumFractionDigits(0);
    }
    NumberFormat numberFormat3 = mainActivity.currencyFormat;
    // Stored on the activity as well; if the formatter is null, the text and the shown value are
    // null.
    mainActivity.winningsText = numberFormat3 != null ? numberFormat3.format(amount) : null;
    Dialog dialog = new Dialog(mainActivity);
    dialog.setContentView(R.layout.winnings_dg);
    TextView tvWinnings = dialog.findViewById(R.id.showWinAmt2);
    String str = mainActivity.winningsText;
    // Removes every rupee sign, so a value formatted as ₹1,500 is shown as 1,500.
    tvWinnings.setText(str != null ? StringsKt.replace(str, "\u20b9", "", false) : null);
    Button okButton = dialog.findViewById(R.id.wOkBtn);
    okButton.setOnClickListener(new DismissDialogClickListener(dialog, 0));
    // Unlike the win dialog, this one can also be dismissed with back or an outside tap.
    dialog.setCancelable(true);
    Window window = dialog.getWindow();
    window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
    dialog.show();
  }
}
