/*
 * Handles the OK button of the add-cash dialog. It keeps the dialog and the main screen from its
 * constructor. On click it checks that the screen is non-null, closes the dialog, then starts
 * AddMonAct from that screen, so the dialog is no longer showing when the user comes back.
 */
package app.clicks;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.obmetra.jackpot.main.MainActivity2;
import com.obmetra.jackpot.poy.AddMonAct;

import kotlin.jvm.internal.Intrinsics;

public final class AddMoneyClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final MainActivity2 activity;

    public AddMoneyClickListener(AlertDialog alertDialog, MainActivity2 mainActivity2) {
        this.dialog = alertDialog;
        this.activity = mainActivity2;
    }

    @Override
    public final void onClick(View view) {
        AlertDialog alertDialog = this.dialog;
        MainActivity2 mainActivity2 = this.activity;
        Intrinsics.checkNotNullParameter(mainActivity2, "this$0");
        alertDialog.dismiss();
        mainActivity2.startActivity(new Intent(mainActivity2, AddMonAct.class));
    }
}
