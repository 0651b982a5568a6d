/*
 * Turns each back press it receives into a call to the game screen's showBackConfirmDialog, so
 * leaving goes through that dialog instead of closing at once.
 */
package app.clicks;

import androidx.activity.OnBackPressedCallback;

import com.obmetra.jackpot.main.MainActivity2;

public final class BackConfirmCallback extends OnBackPressedCallback {
    public final MainActivity2 activity;

    public BackConfirmCallback(MainActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void handleOnBackPressed() {
        activity.showBackConfirmDialog();
    }
}
