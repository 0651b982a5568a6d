/*
 * Opens one of four screens from Dash on click, with the target fixed by mode at construction: 0
 * is MainActivity2, 1 is SettingsActivity, 2 is AddMonAct, and anything else is LeaderAct.
 */
package app.clicks;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.obmetra.jackpot.main.Dash;
import com.obmetra.jackpot.main.MainActivity2;
import com.obmetra.jackpot.oth.SettingsActivity;
import com.obmetra.jackpot.poy.AddMonAct;
import com.obmetra.jackpot.poy.LeaderAct;

public final class NavClickListener implements View.OnClickListener {
    public final int mode;
    public final Dash activity;

    public NavClickListener(Dash dash, int value) {
        this.mode = value;
        this.activity = dash;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View view) {
        int mode = this.mode;
        // Dash serves as the Context, so each screen starts on top of Dash without finishing it.
        Context context = this.activity;
        switch(mode) {
            case 0: {
                context.startActivity(new Intent(context, MainActivity2.class));
                return;
            }
            case 1: {
                context.startActivity(new Intent(context, SettingsActivity.class));
                return;
            }
            case 2: {
                context.startActivity(new Intent(context, AddMonAct.class));
                return;
            }
            // The default covers 3 and also any other value, negative ones included, so every mode
            // opens some screen.
            default: {
                context.startActivity(new Intent(context, LeaderAct.class));
            }
        }
    }
}
