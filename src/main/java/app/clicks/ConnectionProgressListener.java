/*
 * Maps each connection state sent to a into dismissing or showing a progress dialog for the game
 * screen.
 */
package app.clicks;

import app.billing.ProgressDialogHelper;

import com.obmetra.jackpot.main.MainActivity2;

import m5.a_2;
import m5.b_2;
import m5.m_2;

// The game's ".info/connected" listener: the progress shows while the database is not connected.
public final class ConnectionProgressListener implements m_2 {
    public final ProgressDialogHelper helper;
    public final MainActivity2 activity;

    public ConnectionProgressListener(ProgressDialogHelper helper, MainActivity2 activity) {
        this.helper = helper;
        this.activity = activity;
    }

    @Override
    public final void a(a_2 snapshot) {
        // Boolean.TRUE.equals is false for null as well as for FALSE, so a missing value shows the
        // progress rather than throwing.
        if (Boolean.TRUE.equals(snapshot.c(Boolean.class))) {
            helper.dismiss();
        } else {
            helper.show();
        }
    }

    /**
     * Errors are ignored, leaving the dialog as it was.
     */
    @Override
    public final void b(b_2 error) {
    }
}
