// Stand-in for AndroidX's ComponentActivity: an Activity whose back presses go through its dispatcher.
package d;

import android.app.Activity;

import androidx.activity.OnBackPressedDispatcher;

public class l_2 extends Activity {
    private final OnBackPressedDispatcher backDispatcher = new OnBackPressedDispatcher(this);

    public final OnBackPressedDispatcher l() {
        return backDispatcher;
    }

    @Override
    public void onBackPressed() {
        backDispatcher.b();
    }
}
