package androidx.fragment.app;

import androidx.activity.OnBackPressedCallback;

import com.obmetra.jackpot.main.MainActivity2;

public final class c0_2 extends OnBackPressedCallback {
    public final MainActivity2 activity;

    public c0_2(MainActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void handleOnBackPressed() {
        activity.showBackConfirmDialog();
    }
}
