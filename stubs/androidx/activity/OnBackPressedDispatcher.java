// Stand-in for AndroidX's OnBackPressedDispatcher: the newest enabled callback handles back, else the activity finishes.
package androidx.activity;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public final class OnBackPressedDispatcher {
    private final Activity activity;
    private final List<OnBackPressedCallback> callbacks = new ArrayList<>();

    public OnBackPressedDispatcher(Activity activity) {
        this.activity = activity;
    }

    /**
     * Owner ignored here; AndroidX removes the callback when the owner's lifecycle is destroyed.
     */
    public void addCallback(Object owner, OnBackPressedCallback callback) {
        callbacks.add(callback);
    }

    public void onBackPressed() {
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            if (callbacks.get(i).enabled) {
                callbacks.get(i).handleOnBackPressed();
                return;
            }
        }
        activity.finish();
    }
}
