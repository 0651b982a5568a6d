/*
 * Runs one settings button chosen by action: finishing the screen, opening the terms or privacy
 * page in another app, or asking to confirm log-out. The dialog's yes button passes the screen to
 * ConfirmDialogClickListener with action 1, which does the sign-out.
 */
package settings;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.clicks.ConfirmDialogClickListener;
import app.clicks.DismissDialogListener;

import com.obmetra.jackpot.R;
import com.obmetra.jackpot.oth.SettingsActivity;

public final class SettingsClickListener implements View.OnClickListener {
    // 0 back, 1 terms, 2 privacy policy, 3 log out
    public final int action;
    public final SettingsActivity settings;

    public SettingsClickListener(SettingsActivity settings, int action) {
        this.action = action;
        this.settings = settings;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SettingsActivity settings = this.settings;
        switch (action) {
            case 0:
                settings.finish();
                return;
            case 1:
                openPage(R.string.terms_url);
                return;
            case 2:
                openPage(R.string.privacy_url);
                return;
            // Every action above 2, not just 3, opens the log-out dialog.
            default:
                new AlertDialog.Builder(settings)
                        .setMessage(R.string.log_out_confirm)
                        .setPositiveButton(R.string.yes, new ConfirmDialogClickListener(settings, 1))
                        .setNegativeButton(R.string.no, new DismissDialogListener())
                        .create()
                        .show();
                return;
        }
    }

    private void openPage(int urlResId) {
        // The link is read from string resources on each click.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(settings.getString(urlResId)));
        // resolveActivity is null when no installed app can view the link; skipping the start then
        // avoids ActivityNotFoundException, and the click does nothing.
        if (intent.resolveActivity(settings.getPackageManager()) != null) {
            settings.startActivity(intent);
        }
    }
}
