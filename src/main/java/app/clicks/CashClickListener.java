/*
 * Adds the daily 100 to the user's stored balance when the collect button is pressed, then lets
 * CollectCompleteListener record the claim date and close the dialog.
 */
package app.clicks;

import android.app.AlertDialog;
import android.view.View;

import com.google.firebase.database.DatabaseReference;
import com.obmetra.jackpot.main.Dash;

public final class CashClickListener implements View.OnClickListener {
    public final long cash;
    public final Dash activity;
    public final DatabaseReference reference;
    public final AlertDialog dialog;

    public CashClickListener(Dash dash, long cash, DatabaseReference reference, AlertDialog alertDialog) {
        this.activity = dash;
        this.cash = cash;
        this.reference = reference;
        this.dialog = alertDialog;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View view) {
        Dash dash = this.activity;
        String uid = dash.auth.getCurrentUser().getUid();
        // Uses the balance captured when the dialog was built, with no fresh read: a cash of 250
        // writes 350. A signed-in user is required, since getUid is called straight on
        // getCurrentUser.
        dash.database.getReference().child("UDB").child(uid).child("realCash").setValue(this.cash + 100L).addOnCompleteListener(new CollectCompleteListener(dash, this.reference, this.dialog));
    }
}
