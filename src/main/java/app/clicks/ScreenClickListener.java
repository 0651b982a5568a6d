/*
 * Serves three screens with one click listener: mode picks the action, and target is cast to the
 * type that action needs, so the two must be built together.
 */
package app.clicks;

import android.app.Dialog;
import android.view.View;

import com.obmetra.jackpot.main.OnboardAct;
import com.obmetra.jackpot.poy.LeaderAct;

public final class ScreenClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public ScreenClickListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View view) {
        // Modes other than 4, 5 and 6 fall through and do nothing.
        switch(this.mode) {
            case 4: {
                OnboardAct activity = (OnboardAct)this.target;
                // The result comes back under request code 40223, which the screen's result
                // handling has to match.
                activity.startActivityForResult(activity.signInClient.getSignInIntent(), 40223);
                return;
            }
            case 5: {
                ((Dialog)this.target).dismiss();
                return;
            }
            case 6: {
                ((LeaderAct)this.target).finish();
            }
        }
    }
}
