/*
 * Builds the dashboard screen, links four buttons to NavClickListener modes 0 to 3 and wires
 * Firebase listeners that receive this activity. onCreate finds the views, gets Firebase handles,
 * sets up an INR formatter with no minimum fraction digits, fills the date fields from Joda's
 * LocalDate, and creates the ".info/connected" reference and DashDataListener instances in modes
 * 0, 1 and 2. onStart attaches the connection listener and, only for a signed-in user, makes a
 * one-shot read of UDB/<uid> with a fresh mode 4 listener. onStop detaches the connection
 * listener, and onDestroy detaches the account and cash listeners from userRef when it is set.
 */
package com.obmetra.jackpot.main;

import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import app.billing.ProgressDialogHelper;

import app.clicks.DashDataListener;
import app.clicks.NavClickListener;
import app.clicks.SignInChecker;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.obmetra.jackpot.R;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Currency;
import java.util.Locale;

import org.joda.time.LocalDate;

import u5.n_2;

public class Dash extends ComponentActivity {
  /**
   * Zero, reused as the starting date value, listener and button mode 0, and the formatter's
   * minimum fraction digits.
   */
  public static final int defaultCount = 0;

  public TextView displayName;
  public TextView coinsText;
  public ImageView dashImage;

  public FirebaseAuth auth;
  public FirebaseDatabase database;
  public DatabaseReference connectedRef;
  public DashDataListener connectedListener;
  public SignInChecker authListener;
  /**
   * Not assigned in this class; while it stays null, onDestroy removes nothing.
   */
  public DatabaseReference userRef;
  public DashDataListener accountListener, cashListener;

  public NumberFormat currencyFormat;

  public LocalDate today;

  /**
   * Set once per instance from the device clock in the default locale, before onCreate runs.
   */
  public final String timestamp;

  public long lastUpdateMillis;
  public int dateYear;
  public int dateMonth;
  public int dateDay;
  public ProgressDialogHelper sessionHelper;
  public boolean sessionFlag;

  {
    Calendar calendar = Calendar.getInstance();
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault());
    timestamp = simpleDateFormat.format(calendar.getTime());
    // Dates hold 0 only until onCreate replaces them; Joda's month runs 1 to 12, not Calendar's 0
    // to 11.
    dateYear = defaultCount;
    dateMonth = defaultCount;
    dateDay = defaultCount;
    lastUpdateMillis = 0;
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_dash);

    displayName = findViewById(R.id.dispNam);
    coinsText = findViewById(R.id.showCoinsTxt);

    ImageButton playBtn = findViewById(R.id.playDash);
    ImageButton buyCash = findViewById(R.id.buy_cash_ib);
    ImageButton leaderBoard = findViewById(R.id.leadBoDtn);
    ImageButton buttonSet = findViewById(R.id.buttonSet);
    dashImage = findViewById(R.id.dashImgView);

    auth = FirebaseAuth.getInstance();
    database = FirebaseDatabase.getInstance();
    currencyFormat = java.text.NumberFormat.getCurrencyInstance();
    currencyFormat.setCurrency(java.util.Currency.getInstance("INR"));
    // With zero minimum fraction digits, whole amounts can be printed without decimals.
    currencyFormat.setMinimumFractionDigits(defaultCount);

    sessionHelper = new ProgressDialogHelper(this);
    // Copies the static flag's value at creation, so later changes to progressShowing are not seen
    // here.
    sessionFlag = ProgressDialogHelper.progressShowing;

    today = new LocalDate();
    dateYear = today.getYear();
    dateMonth = today.getMonthOfYear();
    dateDay = today.getDayOfMonth();

    // Reference to the ".info/connected" node
    FirebaseDatabase connectedDatabase = FirebaseDatabase.getInstance();
    connectedDatabase.a();
    n_2.b(".info/connected");
    r5.f_2 connectedPath = new r5.f_2(".info/connected");
    // Built straight from the database's c field and the path, rather than through getReference.
    connectedRef = new DatabaseReference(connectedDatabase.c, connectedPath);
    connectedListener = new DashDataListener(this, defaultCount);
    authListener = new SignInChecker(this);
    accountListener = new DashDataListener(this, 1);
    cashListener = new DashDataListener(this, 2);

    playBtn.setOnClickListener(new NavClickListener(this, defaultCount));
    buttonSet.setOnClickListener(new NavClickListener(this, 1));
    buyCash.setOnClickListener(new NavClickListener(this, 2));
    leaderBoard.setOnClickListener(new NavClickListener(this, 3));
  }

  @Override
  public final void onStart() {
    super.onStart();

    // Added on every start and removed in onStop, so the listener is attached only while the
    // screen is visible.
    connectedRef.addValueEventListener(connectedListener);

    // Skipped entirely while no user is signed in. Otherwise the user's id is the key under UDB.
    if (auth.getCurrentUser() != null) {
      database.getReference().child("UDB")
          .child(auth.getCurrentUser().getUid())
          .addListenerForSingleValueEvent(new DashDataListener(this, 4));
    }
  }

  @Override
  public final void onStop() {
    super.onStop();

    if (authListener != null) {
      auth.d.remove(authListener);
    }

    // Must be the same instance that onStart added, or the listener stays attached.
    connectedRef.removeEventListener(connectedListener);
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // The account and cash listeners go with the screen
    if (userRef != null) {
      userRef.removeEventListener(accountListener);
      userRef.removeEventListener(cashListener);
    }
  }
}
