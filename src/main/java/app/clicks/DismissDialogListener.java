/*
 * Dialog button handler that dismisses whichever dialog delivered the click, whatever button was
 * pressed.
 */
package app.clicks;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
