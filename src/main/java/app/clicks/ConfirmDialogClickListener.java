/*
 * Handles a dialog's confirm button for one of two screens. With action 0 the host is taken as the
 * game screen and finished; otherwise it is taken as the settings screen, which signs out and
 * restarts at onboarding. The host is cast to the type its action expects, so pairing an action
 * with the other screen throws ClassCastException.
 */
package app.clicks;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.activity.ComponentActivity;

import com.obmetra.jackpot.main.MainActivity2;
import com.obmetra.jackpot.main.OnboardAct;
import com.obmetra.jackpot.oth.SettingsActivity;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmDialogClickListener implements DialogInterface.OnClickListener {
    // 0 closes the main screen, any other value signs out from the settings screen
    public final int action;
    public final ComponentActivity activity;

    public ConfirmDialogClickListener(ComponentActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        int action = this.action;
        ComponentActivity host = this.activity;
        switch (action) {
            case 0:
                Activity mainActivity = (MainActivity2) host;
                // Throws, naming this$0, if no host was given.
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                mainActivity.finish();
                return;
            default:
                SettingsActivity settingsActivity = (SettingsActivity) host;
                Objects.requireNonNull(settingsActivity);
                dialogInterface.dismiss();
                // Sign-out comes before onboarding starts, so the account is already gone when
                // that screen opens.
                settingsActivity.auth.signOut();
                Intent intent = new Intent(settingsActivity, OnboardAct.class);
                // NEW_TASK with CLEAR_TASK empties the task, so back from onboarding cannot return
                // to settings or to the screens under it.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                settingsActivity.startActivity(intent);
                settingsActivity.finish();
                return;
        }
    }
}
