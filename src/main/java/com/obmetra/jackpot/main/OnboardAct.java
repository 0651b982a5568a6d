/*
 * Signs the user in with Google and then with Firebase. onCreate builds GoogleSignInOptions from
 * the defaults, using the app's server client id from R.string.debend, wraps them in a sign-in
 * client, fills the date fields, and sends the button's clicks to ScreenClickListener mode 4.
 * onActivityResult handles only request 40223: it turns the intent extras into a result and a
 * task, takes the account's c field as the id token, shows the progress dialog, and signs in to
 * FirebaseAuth with TaskListener mode 2 on completion and mode 18 on failure.
 */
package com.obmetra.jackpot.main;

import android.accounts.Account;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.AppCompatButton;

import app.billing.ProgressDialogHelper;

import app.clicks.ScreenClickListener;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.k_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;
import com.obmetra.jackpot.R;

import errors.ErrorMapper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;

import org.joda.time.LocalDate;

import p2.a_2;
import p2.c_2;

import tasks.TaskListener;

import u7.i_2;

import v4.o_2;

public class OnboardAct extends ComponentActivity {
  public static final int defaultCount = 0;

  public FirebaseAuth auth;
  public a_2 signInClient;

  public ProgressDialogHelper signInHelper;

  public LocalDate today;

  /**
   * Fixed when the instance is created, from the device clock in the default locale.
   */
  public final String timestamp;

  public int dateYear;
  public int dateMonth;
  public int dateDay;

  {
    Calendar calendar = Calendar.getInstance();
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault());
    timestamp = simpleDateFormat.format(calendar.getTime());
    dateYear = defaultCount;
    dateMonth = defaultCount;
    dateDay = defaultCount;
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_onboard);

    AppCompatButton signInBtn = findViewById(R.id.signInBtn);

    auth = FirebaseAuth.getInstance();

    signInHelper = new ProgressDialogHelper(this);

    // Sign-in options built from the defaults with this app's server client id
    GoogleSignInOptions defaults = GoogleSignInOptions.v;
    i_2.o(defaults);
    ArrayList scopes = defaults.b;
    // HashSet copies the default scopes, so adding or removing scopes here leaves defaults.b
    // unchanged.
    HashSet scopeSet = new HashSet<>(scopes);
    boolean serverAuthCodeRequested = defaults.e;
    boolean forceCodeForRefreshToken = defaults.f;
    String serverClientId = defaults.r;
    Account account = defaults.c;
    String hostedDomain = defaults.s;
    HashMap extensions = GoogleSignInOptions.x(defaults.t);
    String logSessionId = defaults.u;
    String clientId = getString(R.string.debend);
    i_2.l(clientId);
    // The condition holds when the defaults have no server client id or the same one as clientId.
    i_2.g("two different server client ids provided", serverClientId == null || serverClientId.equals(clientId));
    scopeSet.add(GoogleSignInOptions.w);
    if (scopeSet.contains(GoogleSignInOptions.z)) {
      Scope scope = GoogleSignInOptions.y;
      if (scopeSet.contains(scope)) {
        scopeSet.remove(scope);
      }
    }
    // Because w was just added, scopeSet is never empty here, so x is always added.
    if (account == null || !scopeSet.isEmpty()) {
      scopeSet.add(GoogleSignInOptions.x);
    }
    ArrayList scopeList = new ArrayList<>(scopeSet);
    // Most values come from the defaults, but the server client id is replaced by clientId and the
    // scope list is the adjusted set.
    GoogleSignInOptions googleSignInOptions = new GoogleSignInOptions(3, scopeList, account, true, serverAuthCodeRequested,
        forceCodeForRefreshToken, clientId, hostedDomain, extensions, logSessionId);

    com.google.android.gms.common.api.i_2 signInApi = j2.b_2.b;
    ErrorMapper errorMapper = new ErrorMapper(18);
    Looper mainLooper = getMainLooper();
    i_2.p(mainLooper, "Looper must not be null.");
    k_2 apiSettings = new k_2(errorMapper, mainLooper);
    signInClient = new a_2(this, this, signInApi, googleSignInOptions, apiSettings);

    // Until this runs, the date fields hold 0; the month from Joda runs 1 to 12.
    today = new LocalDate();
    dateYear = today.getYear();
    dateMonth = today.getMonthOfYear();
    dateDay = today.getDayOfMonth();

    signInBtn.setOnClickListener(new ScreenClickListener(this, 4));
  }

  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Any other request code reaches only the superclass.
    if (requestCode == 40223) {
      // Read the sign-in result delivered in the intent
      Status canceled = Status.RESULT_CANCELED;
      c_2 result;
      // No intent data is treated as a cancelled sign-in.
      if (data == null) {
        result = new c_2(null, canceled);
      } else {
        Status status = data.getParcelableExtra("googleSignInStatus");
        GoogleSignInAccount signInAccount = data.getParcelableExtra("googleSignInAccount");
        if (signInAccount == null) {
          // With no account, the status comes from the extras, or RESULT_CANCELED when that extra
          // is missing.
          result = new c_2(null, status != null ? status : canceled);
        } else {
          // When an account is present, the result gets Status.RESULT_SUCCESS whatever status the extras held.
          result = new c_2(signInAccount, Status.RESULT_SUCCESS);
        }
      }
      Status resultStatus = result.a;
      GoogleSignInAccount account;
      Task<GoogleSignInAccount> task;
      // A success task needs both a successful status and an account; otherwise the task carries
      // an exception built from the status.
      if (resultStatus.isSuccess() && (account = result.b) != null) {
        task = Tasks.forResult(account);
      } else {
        task = Tasks.forException(z2.a_2.w(resultStatus));
      }
      try {
        // getResult throws ApiException for a failed task and jumps to the catch, so the progress
        // dialog is shown only when an account came back.
        String idToken = task.getResult(ApiException.class).c;
        signInHelper.show();
        o_2 credential = new o_2(idToken, null);
        // The completion listener is bound to this activity, so it is dropped when the activity
        // stops; the failure listener is added without an activity.
        auth.signInWithCredential(credential).addOnCompleteListener(this, new TaskListener(this, 2)).addOnFailureListener(new TaskListener(this, 18));
      } catch (ApiException e) {
        // Sign-in failed; the error is ignored
      }
    }
  }
}
