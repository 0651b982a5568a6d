package app.clicks;

import android.app.AlertDialog;
import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.obmetra.jackpot.main.Dash;

public final class CollectCompleteListener implements OnCompleteListener {
    public final Dash activity;
    public final m5.d_2 reference;
    public final AlertDialog dialog;

    public CollectCompleteListener(Dash dash, m5.d_2 collectionPathListener, AlertDialog alertDialog) {
        this.activity = dash;
        this.reference = collectionPathListener;
        this.dialog = alertDialog;
    }

    @Override  // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        Dash dash = this.activity;
        this.reference.j("date").l(dash.dateYear);
        this.reference.j("month").l(dash.dateMonth);
        this.reference.j("year").l(dash.dateDay);
        this.dialog.dismiss();
        Toast.makeText(dash, "Collected 100 Cash", 0).show();
    }
}
