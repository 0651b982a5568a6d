/*
 * Closes a dialog when a view is clicked. The listener holds the dialog and an action number from
 * its constructor. On click, each branch checks that the dialog is non-null, throwing if it is
 * not, and then dismisses it.
 */
package app.clicks;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DismissDialogClickListener implements View.OnClickListener {
    // Every value dismisses the dialog the same way
    public final int action;
    /**
     * Set once in the constructor; a null value is only caught when a click arrives, not when the
     * listener is built.
     */
    public final Dialog dialog;

    public DismissDialogClickListener(Dialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        Dialog dialog = this.dialog;
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
            default:
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                return;
        }
    }
}
