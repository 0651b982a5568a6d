/*
 * Handles Realtime Database reads for Dash, and mode picks the job. Mode 0 follows connection
 * state, 1 checks account status, 2 fills the profile header, 3 offers the daily cash, and any
 * other value stamps lastUsed before starting a mode-3 read of the same node. Reads chain into
 * each other: mode 0 re-registers authListener, mode 1 attaches cashListener, and the default path
 * schedules mode 3. Errors go to b, which only touches the session helper.
 */
package app.clicks;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Toast;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.obmetra.jackpot.R;
import com.obmetra.jackpot.main.Dash;

import imageloader.ImageLoader;
import imageloader.ImageRequest;

import org.joda.time.Days;
import org.joda.time.LocalDate;

public final class DashDataListener implements m5.m_2 {
    public final int mode;
    public final Dash activity;

    public DashDataListener(Dash dash, int mode) {
        this.mode = mode;
        this.activity = dash;
    }

    @Override
    public final void a(m5.a_2 dataSnapshot) {
        int mode = this.mode;
        Dash activity = this.activity;
        switch(mode) {
            case 0: {
                // A null value counts as disconnected.
                Boolean connected = (Boolean)dataSnapshot.c(Boolean.class);
                boolean c = connected != null && connected.booleanValue();
                if(c) {
                    FirebaseAuth auth = activity.auth;
                    SignInChecker signInChecker = activity.authListener;
                    // One registration, however often the connection comes back
                    auth.d.remove(signInChecker);
                    auth.d.add(signInChecker);
                    auth.t.execute(new i.j_2(25, auth, signInChecker));
                    // When connected, the helper is dismissed only if sessionFlag is set;
                    // otherwise nothing more happens.
                    if(activity.sessionFlag) {
                        activity.sessionHelper.dismiss();
                        return;
                    }
                }
                else if(!activity.sessionFlag) {
                    // When disconnected, the helper and toast appear only while sessionFlag is
                    // false.
                    activity.sessionHelper.show();
                    Toast.makeText(activity, "Connecting...", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 1: {
                if(dataSnapshot.b()) {
                    String accountStats = (String)dataSnapshot.a("accountStats").c(String.class);
                    // A null accountStats does nothing, and so does "allow" with no signed-in
                    // user.
                    if(accountStats != null) {
                        if(accountStats.equals("allow")) {
                            if(activity.auth.getCurrentUser() != null) {
                                DatabaseReference userRef = activity.database.getReference().child("UDB").child(activity.auth.getCurrentUser().getUid());
                                // Removing before adding keeps cashListener attached once, however
                                // often this status check fires.
                                userRef.removeEventListener(activity.cashListener);
                                userRef.addValueEventListener(activity.cashListener);
                                return;
                            }
                        }
                        else {
                            // Any status other than "allow" blocks the account. The non-cancelable
                            // dialog offers sign-out (mode 0) or contacting support (mode 1)
                            // through DialogClickListener.
                            activity.sessionHelper.dismiss();
                            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                            builder.setTitle("Account Blocked");
                            builder.setMessage("Your account has been blocked.");
                            builder.setCancelable(false);
                            builder.setPositiveButton("Sign Out", new DialogClickListener(activity, 0));
                            builder.setNegativeButton("Contact Support", new DialogClickListener(activity, 1));
                            builder.create().show();
                            return;
                        }
                    }
                }
                else {
                    // A false b() is treated as a deleted user and signs out.
                    activity.auth.signOut();
                    Toast.makeText(activity, "User Deleted", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 2: {
                if(dataSnapshot.b()) {
                    String name = (String)dataSnapshot.a("name").c(String.class);
                    String profile = (String)dataSnapshot.a("profile").c(String.class);
                    // realCash must be present and hold whole-number text, because Long.parseLong
                    // parses its string form; "12.5" would throw NumberFormatException.
                    activity.lastUpdateMillis = Long.parseLong(dataSnapshot.a("realCash").a.a.getValue().toString());
                    activity.displayName.setText(name);
                    String s1 = activity.currencyFormat.format(activity.lastUpdateMillis);
                    // Any ₹ sign the currency formatter writes is stripped, leaving only the
                    // amount text.
                    activity.coinsText.setText(s1.replace("₹", ""));
                    ImageRequest request = ImageLoader.get().load(profile);
                    // The same drawable serves as placeholder and error image, so a missing or
                    // broken profile URL still shows the default avatar.
                    request.placeholderResId = R.drawable.baseline_account_circle_24;
                    request.errorResId = R.drawable.baseline_account_circle_24;
                    request.into(activity.dashImage);
                    activity.sessionHelper.dismiss();
                    return;
                }
                return;
            }
            case 3: {
                if(!dataSnapshot.b()) {
                    return;
                }
                long cash = Long.parseLong(dataSnapshot.a("realCash").a.a.getValue().toString());
                // A user with no stored date is never offered the daily cash.
                if(!dataSnapshot.a("date").b()) {
                    return;
                }
                // Once date exists, month and year must exist too, because unboxing a null Integer
                // throws.
                int day = (int)(((Integer)dataSnapshot.a("date").c(Integer.class)));
                int month = (int)(((Integer)dataSnapshot.a("month").c(Integer.class)));
                int year = (int)(((Integer)dataSnapshot.a("year").c(Integer.class)));
                // A zero in any part counts as no recorded claim and shows nothing.
                if(day != 0 && month != 0 && year != 0) {
                    // LocalDate rejects impossible parts, such as month 13, by throwing.
                    LocalDate storedDate = new LocalDate(year, month, day);
                    // Example: a claim stored yesterday gives 1 and the dialog shows; one stored
                    // today gives 0, and a future date gives a negative count, so neither shows.
                    LocalDate today = new LocalDate();
                    // Offer the daily cash once at least a day has passed since the last claim
                    if(Days.daysBetween(storedDate, today).getDays() >= 1) {
                        DatabaseReference userRef = activity.database.getReference().child("UDB").child(activity.auth.getCurrentUser().getUid());
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        View view = activity.getLayoutInflater().inflate(R.layout.daily_cash, null);
                        builder.setView(view);
                        View button = view.findViewById(R.id.collectDgBtn);
                        AlertDialog dialog = builder.create();
                        // The button receives the cash read here plus the user node and dialog, so
                        // the click writes cash + 100 and then stamps the date on that same node.
                        button.setOnClickListener(new CashClickListener(activity, cash, userRef, dialog));
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        dialog.setCancelable(true);
                        dialog.show();
                        return;
                    }
                }
                return;
            }
            default: {
                // Any mode outside 0 to 3 lands here. It writes Dash's timestamp to lastUsed, then
                // runs a single read of the same node in mode 3 for the daily check.
                if(dataSnapshot.b() && activity.auth.getCurrentUser() != null) {
                    String uid = activity.auth.getCurrentUser().getUid();
                    activity.database.getReference().child("UDB").child(uid).child("lastUsed").setValue(activity.timestamp);
                    if(activity.auth.getCurrentUser() != null) {
                        uid = activity.auth.getCurrentUser().getUid();
                        DatabaseReference userRef = activity.database.getReference().child("UDB").child(uid);
                        userRef.addListenerForSingleValueEvent(new DashDataListener(activity, 3));
                    }
                }
            }
        }
    }

    @Override
    public final void b(m5.b_2 dataError) {
        // On a read error, mode 0 shows the helper with a restart hint unless sessionFlag is set,
        // modes 1 and 2 dismiss the helper, and every other mode ignores the error.
        int mode = this.mode;
        Dash activity = this.activity;
        switch(mode) {
            case 0: {
                if(!activity.sessionFlag) {
                    activity.sessionHelper.show();
                    Toast.makeText(activity, "Try restarting game", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 1: {
                activity.sessionHelper.dismiss();
                return;
            }
            case 2: {
                activity.sessionHelper.dismiss();
            }
        }
    }
}
