/*
 * Handles the two buttons of the blocked-account dialog. Mode 0 signs out and replaces Dash with
 * OnboardAct; any other mode opens a mail composer addressed to support with a fixed subject.
 */
package app.clicks;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.obmetra.jackpot.main.Dash;
import com.obmetra.jackpot.main.OnboardAct;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final Dash activity;

    public DialogClickListener(Dash dash, int mode) {
        this.mode = mode;
        this.activity = dash;
    }

    @Override  // android.content.DialogInterface$OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        int mode = this.mode;
        Dash dash = this.activity;
        if(mode == 0) {
            dash.auth.signOut();
            dash.startActivity(new Intent(dash, OnboardAct.class));
            dash.finish();
            return;
        }
        Intent intent = new Intent("android.intent.action.SENDTO");
        intent.setData(Uri.parse("mailto:support@helpdesk.example"));
        intent.putExtra("android.intent.extra.SUBJECT", "Account Blocked Issue");
        // A null from resolveActivity means no app handles the mailto SENDTO, so the intent is
        // skipped instead of letting startActivity throw ActivityNotFoundException.
        if(intent.resolveActivity(dash.getPackageManager()) != null) {
            dash.startActivity(intent);
        }
    }
}
