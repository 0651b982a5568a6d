/*
 * Handles every click on the main game screen, choosing its work by the action number fixed at
 * construction. Action 0 places a bid: it reads the balance and bid from their views, deducts the
 * bid in Firebase and on screen, locks the controls and schedules the spin, or shows an add-cash
 * dialog when the balance is too low. Actions 1 and 2 step the bid down or up a fixed ladder and
 * write the prize paired with each rung. Action 3 asks the screen for its back confirmation, 4
 * reads the user's leaderboard entry, and any other value shows the rules dialog. All state lives
 * in fields of the screen object, which this listener reads and writes directly.
 */
package app.clicks;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.obmetra.jackpot.R;
import com.obmetra.jackpot.main.MainActivity2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MainActivityClickListener implements View.OnClickListener {
    // Selects which button of the main screen this listener serves
    public final int action;
    /**
     * The screen whose views, balance fields, Firebase handles and handler every branch uses;
     * writes to its fields here change that screen's own state.
     */
    public final MainActivity2 activity;

    /**
     * The action is fixed for the listener's lifetime, so one instance always runs the same branch
     * of onClick.
     */
    public MainActivityClickListener(MainActivity2 mainActivity2, int action) {
        this.action = action;
        this.activity = mainActivity2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The clicked view itself is never consulted; the branch depends only on action.
        int action = this.action;
        // Starts at 0 so that a bid text that does not parse counts as a bid of 0 in the action 0
        // branch.
        int bid = 0;
        MainActivity2 mainActivity2 = this.activity;
        switch (action) {
            case 0:
                // Throws if the screen reference is null; every branch repeats this check before
                // touching the screen.
                Intrinsics.checkNotNullParameter(mainActivity2, "this$0");
                TextView coinsView = mainActivity2.coinsView;
                // A null view field means it was never assigned;
                // throwUninitializedPropertyAccessException always throws with the given property
                // name, so the throw null after it is never reached. The same pattern guards every
                // view read below.
                if (coinsView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("myCoins");
                    throw null;
                }
                // Commas are stripped before parsing, so a displayed balance of 1,500 becomes
                // 1500. Text that still is not an integer, such as an empty view, yields null, and
                // the balance is then taken as 0.
                Integer parsedCoins = StringsKt.toIntOrNull(StringsKt.replace(coinsView.getText().toString(), ",", "", false));
                // The coins field is set to the parsed balance before the comparison below, and
                // this branch never sets it again.
                mainActivity2.coins = parsedCoins != null ? parsedCoins.intValue() : 0;
                TextView bidView = mainActivity2.bidView;
                if (bidView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bidVw");
                    throw null;
                }
                // The bid text is parsed without stripping commas; the plus and minus branches
                // only ever write plain digits. Anything that does not parse leaves bid at 0.
                Integer intOrNull = StringsKt.toIntOrNull(bidView.getText().toString());
                if (intOrNull != null) {
                    bid = intOrNull;
                }
                // spinBid is stored before the balance check, so it changes even when the spin is
                // refused.
                mainActivity2.spinBid = bid;
                int balance = mainActivity2.coins;
                // A bid equal to the balance is allowed and leaves 0. Example: balance 1500 and
                // bid 200 give remaining 1300 and a spin, while balance 100 and bid 200 skip to
                // the add-cash dialog. A bid of 0 from unparseable text passes whenever the
                // balance is 0 or more.
                if (bid <= balance) {
                    int remaining = balance - bid;
                    // checkNotNull throws if auth was never set. A signed-out user, meaning a null
                    // current user, is a different case and only skips the database write.
                    FirebaseAuth firebaseAuth = mainActivity2.auth;
                    Intrinsics.checkNotNull(firebaseAuth);
                    FirebaseUser firebaseUser = firebaseAuth.getCurrentUser();
                    if (firebaseUser != null) {
                        FirebaseDatabase firebaseDatabase = mainActivity2.database;
                        Intrinsics.checkNotNull(firebaseDatabase);
                        // Writes the new balance as an Integer to UDB/<uid>/realCash. setValue
                        // runs asynchronously and its returned Task is not observed, so the spin
                        // goes ahead whether or not the write succeeds.
                        firebaseDatabase.getReference().child("UDB").child(firebaseUser.getUid()).child("realCash").setValue(Integer.valueOf(remaining));
                    }
                    // The view shows remaining without thousands separators, for example 1300
                    // rather than 1,300. The next click still parses it, because the comma
                    // stripping above leaves plain digits unchanged.
                    TextView updatedCoinsView = mainActivity2.coinsView;
                    if (updatedCoinsView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("myCoins");
                        throw null;
                    }
                    updatedCoinsView.setText(String.valueOf(remaining));
                    // Marks a spin as in progress and disables the start, bid-step, back,
                    // leaderboard and info buttons, so no second bid or navigation can start from
                    // this screen; nothing in this listener enables them again.
                    mainActivity2.spinning = true;
                    View startButton = mainActivity2.startButton;
                    if (startButton == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("startButton");
                        throw null;
                    }
                    startButton.setEnabled(false);
                    View minusButton = mainActivity2.minuB;
                    if (minusButton == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("minuB");
                        throw null;
                    }
                    minusButton.setEnabled(false);
                    View plusButton = mainActivity2.pluB;
                    if (plusButton == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("pluB");
                        throw null;
                    }
                    plusButton.setEnabled(false);
                    View backButton = mainActivity2.bckButton;
                    if (backButton == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bckButton");
                        throw null;
                    }
                    backButton.setEnabled(false);
                    View leaderboardButton = mainActivity2.leadBtn;
                    if (leaderboardButton == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("leadBtn");
                        throw null;
                    }
                    leaderboardButton.setEnabled(false);
                    View infoButton = mainActivity2.infoBtn;
                    if (infoButton == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("infoBtn");
                        throw null;
                    }
                    infoButton.setEnabled(false);
                    // The previous spin's result text is cleared so it is not shown while the new
                    // spin runs.
                    TextView resultView = mainActivity2.resultView;
                    if (resultView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("resultText");
                        throw null;
                    }
                    resultView.setText("");
                    // Schedules the spin on the screen's handler 500 ms later. It runs only after
                    // this click has returned, by which time every button above is already
                    // disabled.
                    mainActivity2.handler.postDelayed(new SpinTask(mainActivity2, 21), 500L);
                    return;
                }
                // Insufficient balance: nothing is deducted, the buttons stay enabled, and an
                // add-cash dialog built from add_cash_dg is shown instead of a spin.
                AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity2);
                View dialogView = mainActivity2.getLayoutInflater().inflate(R.layout.add_cash_dg, null);
                builder.setView(dialogView);
                Button okButton = dialogView.findViewById(R.id.okAddDgBtn);
                AlertDialog addCashDialog = builder.create();
                // The OK button gets an AddMoneyClickListener that holds this very dialog, so
                // pressing it closes the dialog and opens AddMonAct; the dialog must be created
                // first so it can be passed in.
                okButton.setOnClickListener(new AddMoneyClickListener(addCashDialog, mainActivity2));
                // checkNotNull throws if the dialog has no window. The transparent background
                // replaces the default dialog frame, so only the inflated layout's own drawing is
                // visible.
                Window addCashWindow = addCashDialog.getWindow();
                Intrinsics.checkNotNull(addCashWindow);
                addCashWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // Being cancelable lets the back key close the dialog without going to the
                // add-cash screen.
                addCashDialog.setCancelable(true);
                addCashDialog.show();
                return;
            // Minus: steps the bid one rung down the fixed ladder 100, 200, 500, 1000, 1500, 2000,
            // 2500, 5000, 10000, 15000, 20000, 25000, 50000, 60000, 70000, 80000, 90000, 100000,
            // and writes the prize paired with the new rung.
            case 1:
                Intrinsics.checkNotNullParameter(mainActivity2, "this$0");
                TextView bidViewOnMinus = mainActivity2.bidView;
                if (bidViewOnMinus == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bidVw");
                    throw null;
                }
                // Matching is on the exact text, so values such as 1,000 or 300 fall to default
                // and nothing changes. Each rung's prize is a fixed value, not a formula: twice
                // the bid up to 50000, then 150000 for 60000, 200000 for 70000, 250000 for 80000,
                // 300000 for 90000 and 500000 for 100000. Changing a rung means updating this
                // switch and the plus switch together so the pairs still match.
                switch (bidViewOnMinus.getText().toString()) {
                    // 100 is the bottom rung: only a short toast is shown, and the bid and prize
                    // views keep their values.
                    case "100":
                        Toast.makeText(mainActivity2, "Min Bid: 100", Toast.LENGTH_SHORT).show();
                        return;
                    case "200":
                        // Example: from 200 the bid drops to 100 and the prize to 200. The view
                        // field is read and checked again before each write, as in every case
                        // below.
                        TextView bidAt200 = mainActivity2.bidView;
                        if (bidAt200 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bidVw");
                            throw null;
                        }
                        bidAt200.setText("100");
                        TextView prizeAt200 = mainActivity2.winAmountView;
                        if (prizeAt200 != null) {
                            prizeAt200.setText("200");
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("prizeVw");
                            throw null;
                        }
                    case "500":
                        TextView bidAt500 = mainActivity2.bidView;
                        if (bidAt500 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bidVw");
                            throw null;
                        }
                        bidAt500.setText("200");
                        TextView prizeAt500 = mainActivity2.winAmountView;
                        if (prizeAt500 != null) {
                            prizeAt500.setText("400");
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("prizeVw");
                            throw null;
                        }
                    case "1000":
                        TextView bidAt1000 = mainActivity2.bidView;
                        if (bidAt1000 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bidVw");
                            throw null;
                        }
                        bidAt1000.setText("500");
                        TextView prizeAt1000 = mainActivity2.winAmountView;
                        if (prizeAt1000 != null) {
                            prizeAt1000.setText("1000");
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("prizeVw");
                            throw null;
                        }
                    case "1500":
                        TextView bidAt1500 = mainActivity2.bidView;
                        if (bidAt1500 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bidVw");
                            throw null;
                        }
                        bidAt1500.setText("1000");
                        TextView prizeAt1500 = mainActivity2.winAmountView;
                        if (prizeAt1500 != null) {
                            prizeAt1500.setText("2000");
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("prizeVw");
                            throw null;
                        }
                    case "2000":
                        TextView bidAt2000 = mainActivity2.bidView;
                        if (bidAt2000 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bidVw");
                            throw null;
                        }
                        bidAt2000.setText("1500");
                        TextView prizeAt2000 = mainActivity2.winAmountView;
                        if (prizeAt2000 != null) {
                            prizeAt2000.setText("3000");
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("prizeVw");
                            throw null;
                        }
                    case "2500":
                        TextView bidAt2500 = mainActivity2.bidView;
                        if (bidAt2500 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bidVw");
                            throw null;
                        }
                        bidAt2500.setText("2000");
                        TextView prizeAt2500 = mainActivity2.winAmountView;
                        if (prizeAt2500 != null) {
                            prizeAt2500.setText("4000");
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("prizeVw");
                            throw null;
                        }
                    // From 5000 the bid falls two amounts at once, to 2500, with prize 5000,
                    // because the ladder has no rung between them.
                    case "5000":
                        TextView bidAt5000 = mainActivity2.bidView;
                        if (bidAt5000 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bidVw");
                            throw null;
                        }
                        bidAt5000.setText("2500");
                        TextView prizeAt5000 = mainActivity2.winAmountView;
                        if (prizeAt5000 != null) {
                            prizeAt5000.setText("5000");
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("prizeVw");
                            throw null;
                        }
                    case "10000":
                        TextView bidAt10000 = mainActivity2.bidView;
                        if (bidAt10000 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bidVw");
                            throw null;
                        }
                        bidAt10000.setText("5000");
                        TextView prizeAt10000 = mainActivity2.winAmountView;
                        if (prizeAt10000 != null) {
                            prizeAt10000.setText("10000");
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("prizeVw");
                            throw null;
                        }
                    case "15000":
                        TextView bidAt15000 = mainActivity2.bidView;
                        if (bidAt15000 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bidVw");
                            throw null;
                        }
                        bidAt15000.setText("10000");
                        TextView prizeAt15000 = mainActivity2.winAmountView;
                        if (prizeAt15000 != null) {
                            prizeAt15000.setText("20000");
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("prizeVw");
                            throw null;
                        }
                    case "20000":
                        TextView bidAt20000 = mainActivity2.bidView;
                        if (bidAt20000 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bidVw");
                            throw null;
                        }
                        bidAt20000.setText("15000");
                        TextView prizeAt20000 = mainActivity2.winAmountView;
                        if (prizeAt20000 != null) {
                            prizeAt20000.setText("30000");
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("prizeVw");
                            throw null;
                        }
                    case "25000":
                        TextView bidAt25000 = mainActivity2.bidView;
                        if (bidAt25000 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bidVw");
                            throw null;
                        }
                        bidAt25000.setText("20000");
                        TextView prizeAt25000 = mainActivity2.winAmountView;
                        if (prizeAt25000 != null) {
                            prizeAt25000.setText("40000");
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("prizeVw");
                            throw null;
                        }
                    // From 50000 the bid falls to 25000 with prize 50000, the last step where the
                    // prize is exactly double the bid.
                    case "50000":
                        TextView bidAt50000 = mainActivity2.bidView;
                        if (bidAt50000 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bidVw");
                            throw null;
                        }
                        bidAt50000.setText("25000");
                        TextView prizeAt50000 = mainActivity2.winAmountView;
                        if (prizeAt50000 != null) {
                            prizeAt50000.setText("50000");
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("prizeVw");
                            throw null;
                        }
                    case "60000":
                        TextView bidAt60000 = mainActivity2.bidView;
                        if (bidAt60000 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bidVw");
                            throw null;
                        }
                        bidAt60000.setText("50000");
                        TextView prizeAt60000 = mainActivity2.winAmountView;
                        if (prizeAt60000 != null) {
                            prizeAt60000.setText("100000");
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("prizeVw");
                            throw null;
                        }
                    // Above 50000 the prize is no longer double the bid: stepping down from 70000
                    // gives bid 60000 with prize 150000, the same pair the plus branch writes when
                    // stepping up from 50000.
                    case "70000":
                        TextView bidAt70000 = mainActivity2.bidView;
                        if (bidAt70000 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bidVw");
                            throw null;
                        }
                        bidAt70000.setText("60000");
                        TextView prizeAt70000 = mainActivity2.winAmountView;
                        if (prizeAt70000 != null) {
                            prizeAt70000.setText("150000");
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("prizeVw");
                            throw null;
                        }
                    case "80000":
                        TextView bidAt80000 = mainActivity2.bidView;
                        if (bidAt80000 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bidVw");
                            throw null;
                        }
                        bidAt80000.setText("70000");
                        TextView prizeAt80000 = mainActivity2.winAmountView;
                        if (prizeAt80000 != null) {
                            prizeAt80000.setText("200000");
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("prizeVw");
                            throw null;
                        }
                    case "90000":
                        TextView bidAt90000 = mainActivity2.bidView;
                        if (bidAt90000 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bidVw");
                            throw null;
                        }
                        bidAt90000.setText("80000");
                        TextView prizeAt90000 = mainActivity2.winAmountView;
                        if (prizeAt90000 != null) {
                            prizeAt90000.setText("250000");
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("prizeVw");
                            throw null;
                        }
                    // From the top rung 100000 the bid falls to 90000 with prize 300000, matching
                    // the pair the plus branch writes when stepping up from 80000.
                    case "100000":
                        TextView bidAt100000 = mainActivity2.bidView;
                        if (bidAt100000 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bidVw");
                            throw null;
                        }
                        bidAt100000.setText("90000");
                        TextView prizeAt100000 = mainActivity2.winAmountView;
                        if (prizeAt100000 != null) {
                            prizeAt100000.setText("300000");
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("prizeVw");
                            throw null;
                        }
                    // Any text outside the ladder leaves both views untouched and shows no
                    // message.
                    default:
                        return;
                }
            // Plus: the mirror of the minus branch. It steps one rung up and writes the same bid
            // and prize pairs, so pressing plus and then minus returns to the starting pair.
            case 2:
                Intrinsics.checkNotNullParameter(mainActivity2, "this$0");
                TextView bidViewOnPlus = mainActivity2.bidView;
                if (bidViewOnPlus == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bidVw");
                    throw null;
                }
                // Same exact-text matching as the minus branch; text off the ladder falls to
                // default.
                switch (bidViewOnPlus.getText().toString()) {
                    // Example: from 100 the bid rises to 200 and the prize to 400.
                    case "100":
                        TextView bidAt100 = mainActivity2.bidView;
                        if (bidAt100 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bidVw");
                            throw null;
                        }
                        bidAt100.setText("200");
                        TextView prizeAt100 = mainActivity2.winAmountView;
                        if (prizeAt100 != null) {
                            prizeAt100.setText("400");
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("prizeVw");
                            throw null;
                        }
                    case "200":
                        TextView bidAt200 = mainActivity2.bidView;
                        if (bidAt200 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bidVw");
                            throw null;
                        }
                        bidAt200.setText("500");
                        TextView prizeAt200 = mainActivity2.winAmountView;
                        if (prizeAt200 != null) {
                            prizeAt200.setText("1000");
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("prizeVw");
                            throw null;
                        }
                    case "500":
                        TextView bidAt500 = mainActivity2.bidView;
                        if (bidAt500 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bidVw");
                            throw null;
                        }
                        bidAt500.setText("1000");
                        TextView prizeAt500 = mainActivity2.winAmountView;
                        if (prizeAt500 != null) {
                            prizeAt500.setText("2000");
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("prizeVw");
                            throw null;
                        }
                    case "1000":
                        TextView bidAt1000 = mainActivity2.bidView;
                        if (bidAt1000 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bidVw");
                            throw null;
                        }
                        bidAt1000.setText("1500");
                        TextView prizeAt1000 = mainActivity2.winAmountView;
                        if (prizeAt1000 != null) {
                            prizeAt1000.setText("3000");
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("prizeVw");
                            throw null;
                        }
                    case "1500":
                        TextView bidAt1500 = mainActivity2.bidView;
                        if (bidAt1500 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bidVw");
                            throw null;
                        }
                        bidAt1500.setText("2000");
                        TextView prizeAt1500 = mainActivity2.winAmountView;
                        if (prizeAt1500 != null) {
                            prizeAt1500.setText("4000");
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("prizeVw");
                            throw null;
                        }
                    case "2000":
                        TextView bidAt2000 = mainActivity2.bidView;
                        if (bidAt2000 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bidVw");
                            throw null;
                        }
                        bidAt2000.setText("2500");
                        TextView prizeAt2000 = mainActivity2.winAmountView;
                        if (prizeAt2000 != null) {
                            prizeAt2000.setText("5000");
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("prizeVw");
                            throw null;
                        }
                    // From 2500 the bid jumps straight to 5000 with prize 10000, skipping the
                    // amounts in between.
                    case "2500":
                        TextView bidAt2500 = mainActivity2.bidView;
                        if (bidAt2500 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bidVw");
                            throw null;
                        }
                        bidAt2500.setText("5000");
                        TextView prizeAt2500 = mainActivity2.winAmountView;
                        if (prizeAt2500 != null) {
                            prizeAt2500.setText("10000");
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("prizeVw");
                            throw null;
                        }
                    case "5000":
                        TextView bidAt5000 = mainActivity2.bidView;
                        if (bidAt5000 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bidVw");
                            throw null;
                        }
                        bidAt5000.setText("10000");
                        TextView prizeAt5000 = mainActivity2.winAmountView;
                        if (prizeAt5000 != null) {
                            prizeAt5000.setText("20000");
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("prizeVw");
                            throw null;
                        }
                    case "10000":
                        TextView bidAt10000 = mainActivity2.bidView;
                        if (bidAt10000 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bidVw");
                            throw null;
                        }
                        bidAt10000.setText("15000");
                        TextView prizeAt10000 = mainActivity2.winAmountView;
                        if (prizeAt10000 != null) {
                            prizeAt10000.setText("30000");
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("prizeVw");
                            throw null;
                        }
                    case "15000":
                        TextView bidAt15000 = mainActivity2.bidView;
                        if (bidAt15000 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bidVw");
                            throw null;
                        }
                        bidAt15000.setText("20000");
                        TextView prizeAt15000 = mainActivity2.winAmountView;
                        if (prizeAt15000 != null) {
                            prizeAt15000.setText("40000");
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("prizeVw");
                            throw null;
                        }
                    case "20000":
                        TextView bidAt20000 = mainActivity2.bidView;
                        if (bidAt20000 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bidVw");
                            throw null;
                        }
                        bidAt20000.setText("25000");
                        TextView prizeAt20000 = mainActivity2.winAmountView;
                        if (prizeAt20000 != null) {
                            prizeAt20000.setText("50000");
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("prizeVw");
                            throw null;
                        }
                    // From 25000 the bid doubles to 50000 with prize 100000.
                    case "25000":
                        TextView bidAt25000 = mainActivity2.bidView;
                        if (bidAt25000 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bidVw");
                            throw null;
                        }
                        bidAt25000.setText("50000");
                        TextView prizeAt25000 = mainActivity2.winAmountView;
                        if (prizeAt25000 != null) {
                            prizeAt25000.setText("100000");
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("prizeVw");
                            throw null;
                        }
                    // From 50000 the next rung is 60000 with prize 150000, where the
                    // double-the-bid pattern stops.
                    case "50000":
                        TextView bidAt50000 = mainActivity2.bidView;
                        if (bidAt50000 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bidVw");
                            throw null;
                        }
                        bidAt50000.setText("60000");
                        TextView prizeAt50000 = mainActivity2.winAmountView;
                        if (prizeAt50000 != null) {
                            prizeAt50000.setText("150000");
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("prizeVw");
                            throw null;
                        }
                    case "60000":
                        TextView bidAt60000 = mainActivity2.bidView;
                        if (bidAt60000 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bidVw");
                            throw null;
                        }
                        bidAt60000.setText("70000");
                        TextView prizeAt60000 = mainActivity2.winAmountView;
                        if (prizeAt60000 != null) {
                            prizeAt60000.setText("200000");
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("prizeVw");
                            throw null;
                        }
                    case "70000":
                        TextView bidAt70000 = mainActivity2.bidView;
                        if (bidAt70000 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bidVw");
                            throw null;
                        }
                        bidAt70000.setText("80000");
                        TextView prizeAt70000 = mainActivity2.winAmountView;
                        if (prizeAt70000 != null) {
                            prizeAt70000.setText("250000");
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("prizeVw");
                            throw null;
                        }
                    case "80000":
                        TextView bidAt80000 = mainActivity2.bidView;
                        if (bidAt80000 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bidVw");
                            throw null;
                        }
                        bidAt80000.setText("90000");
                        TextView prizeAt80000 = mainActivity2.winAmountView;
                        if (prizeAt80000 != null) {
                            prizeAt80000.setText("300000");
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("prizeVw");
                            throw null;
                        }
                    // The last step up reaches 100000 with prize 500000, five times the bid.
                    case "90000":
                        TextView bidAt90000 = mainActivity2.bidView;
                        if (bidAt90000 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bidVw");
                            throw null;
                        }
                        bidAt90000.setText("100000");
                        TextView prizeAt90000 = mainActivity2.winAmountView;
                        if (prizeAt90000 != null) {
                            prizeAt90000.setText("500000");
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("prizeVw");
                            throw null;
                        }
                    // 100000 is the top rung: only a toast is shown, and the views keep their
                    // values.
                    case "100000":
                        Toast.makeText(mainActivity2, "Max Bid: 100000", Toast.LENGTH_SHORT).show();
                        return;
                    // Text off the ladder changes nothing.
                    default:
                        return;
                }
            // Back: hands the work to the screen's own confirmation dialog; this listener does not
            // touch the balance or the spin flag here.
            case 3:
                Intrinsics.checkNotNullParameter(mainActivity2, "this$0");
                mainActivity2.showBackConfirmDialog();
                return;
            // Leaderboard: reads the current user's entry under LeaderBOARD once and passes the
            // result to a CashEventListener built with this screen and 2.
            case 4:
                Intrinsics.checkNotNullParameter(mainActivity2, "this$0");
                FirebaseDatabase leaderboardDatabase = mainActivity2.database;
                // With no database set, the click does nothing. Otherwise auth and the current
                // user must both be non-null or checkNotNull throws, unlike the bid branch, which
                // tolerates a signed-out user.
                if (leaderboardDatabase != null) {
                    DatabaseReference leaderboardRef = leaderboardDatabase.getReference().child("LeaderBOARD");
                    FirebaseAuth firebaseAuth = mainActivity2.auth;
                    Intrinsics.checkNotNull(firebaseAuth);
                    FirebaseUser firebaseUser = firebaseAuth.getCurrentUser();
                    Intrinsics.checkNotNull(firebaseUser);
                    // addListenerForSingleValueEvent delivers one callback and then detaches, so
                    // each click starts a fresh read.
                    leaderboardRef.child(firebaseUser.getUid()).addListenerForSingleValueEvent(new CashEventListener(mainActivity2, 2));
                    return;
                }
                return;
            // Any action value other than 0 to 4 shows the rules dialog built from the rules_dg
            // layout.
            default:
                Intrinsics.checkNotNullParameter(mainActivity2, "this$0");
                Dialog dialog = new Dialog(mainActivity2);
                dialog.setContentView(R.layout.rules_dg);
                // The OK button closes the dialog through a DismissDialogClickListener. The 1
                // passed there takes the same dismiss path as any other value.
                dialog.findViewById(R.id.okRulBtn).setOnClickListener(new DismissDialogClickListener(dialog, 1));
                dialog.setCancelable(true);
                // checkNotNull throws if the dialog has no window. The transparent background lets
                // only the layout's own drawing show, as with the add-cash dialog.
                Window rulesWindow = dialog.getWindow();
                Intrinsics.checkNotNull(rulesWindow);
                rulesWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.show();
                return;
        }
    }
}
