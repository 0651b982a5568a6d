package app.billing;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;

import com.obmetra.jackpot.R;

/**
 * A utility class to manage the lifecycle of a custom AlertDialog used as a progress indicator.
 */
public final class ProgressDialogHelper {

    // --- Fields ---

    public AlertDialog progressDialog;
    public final Activity activity;

    // A static flag telling whether the progress dialog is currently visible.
    public static boolean progressShowing = false;

    // --- Constructor ---

    /**
     * Constructs a ProgressDialogHelper with the required context (Activity).
     *
     * @param a The Activity in which the dialog will be displayed. This is essential
     * for creating and showing the dialog.
     */
    public ProgressDialogHelper(Activity a) {
        this.activity = a;
    }

    // --- Public Methods ---

    /**
     * Inflates a custom layout and displays it as a non-cancelable, transparent AlertDialog.
     */
    public final void show() {
        // 1. Create a new AlertDialog.Builder with the activity context.
        AlertDialog.Builder b = new AlertDialog.Builder(activity);

        // 2. Inflate the custom XML layout that represents the progress spinner.
        LayoutInflater inflater = activity.getLayoutInflater();
        @SuppressLint("InflateParams")
        View customAlertLayout = inflater.inflate(R.layout.progress_b, null);

        // 3. Set the inflated layout as the content view for the dialog.
        b.setView(customAlertLayout);

        // 4. Make the dialog non-cancelable.
        b.setCancelable(false);

        // 5. Assign the created dialog to our member variable.
        this.progressDialog = b.create();

        // 6. Set the window background to a transparent ColorDrawable.
        this.progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

        // 7. Show the dialog on the screen.
        this.progressDialog.show();

        // 8. Update the static flag to indicate the dialog is now visible.
        progressShowing = true;
    }

    /**
     * Dismisses the progress dialog if it is currently showing.
     */
    public final void dismiss() {
        // Null-check and visibility-check before attempting to dismiss.
        if (this.progressDialog != null && this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();

            // Update the static flag to indicate the dialog is no longer visible.
            progressShowing = false;
        }
    }
}
