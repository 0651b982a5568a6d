/*
 * Finishes a daily-cash claim once the balance write completes. It stores Dash's day, month and
 * year under the user node that the daily check reads, then closes the dialog with a confirmation
 * toast.
 */
package app.clicks;

import android.app.AlertDialog;
import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DatabaseReference;
import com.obmetra.jackpot.main.Dash;

public final class CollectCompleteListener implements OnCompleteListener {
    public final Dash activity;
    public final DatabaseReference reference;
    public final AlertDialog dialog;

    public CollectCompleteListener(Dash dash, DatabaseReference reference, AlertDialog alertDialog) {
        this.activity = dash;
        this.reference = reference;
        this.dialog = alertDialog;
    }

    @Override  // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        // Runs whether the task succeeded or failed, because task is never inspected. The three
        // date writes are issued without waiting for one another.
        Dash dash = this.activity;
        this.reference.child("date").setValue(dash.dateDay);
        this.reference.child("month").setValue(dash.dateMonth);
        this.reference.child("year").setValue(dash.dateYear);
        this.dialog.dismiss();
        Toast.makeText(dash, "Collected 100 Cash", Toast.LENGTH_SHORT).show();
    }
}
