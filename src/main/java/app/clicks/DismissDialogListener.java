package app.clicks;

import android.content.DialogInterface;

import com.obmetra.jackpot.main.MainActivity2;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int count = MainActivity2.defaultCount;
        dialogInterface.dismiss();
    }
}
