package m5;

import app.billing.ProgressDialogHelper;

import com.obmetra.jackpot.main.MainActivity2;

// The game's ".info/connected" listener: the progress shows while the database is not connected.
public final class j_2 implements m_2 {
    public final ProgressDialogHelper helper;
    public final MainActivity2 activity;

    public j_2(ProgressDialogHelper helper, MainActivity2 activity) {
        this.helper = helper;
        this.activity = activity;
    }

    @Override
    public final void a(a_2 snapshot) {
        if (Boolean.TRUE.equals(snapshot.c(Boolean.class))) {
            helper.dismiss();
        } else {
            helper.show();
        }
    }

    @Override
    public final void b(b_2 error) {
    }
}
