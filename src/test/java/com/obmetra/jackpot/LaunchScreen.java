/*
 * Starts the app from its launch intent, follows each activity that starts the next, and prints
 * the view tree of the screen it reaches, plus any dialog still showing. If the system property
 * jackpot.args is "sign-in <name>" and the screen has the sign-in button, it clicks the button and
 * answers the account picker with a token built for that name, then follows again. If
 * jackpot.screenshot names a file, the final window is drawn into a PNG there. The helpers drain
 * the main looper after every start and click, so started intents are queued before follow reads
 * them.
 */
package com.obmetra.jackpot;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Not a test (no *Test name): run by {@link AppLauncher} to start the app at its launcher and print where it gets. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchScreen {

    @Test
    public void launch() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        // The launch intent names the launcher activity; follow then walks each activity started
        // from it.
        Activity act = follow(start(ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName())));
        // With a limit of 2, "sign-in Ann Lee" splits into "sign-in" and "Ann Lee". An unset
        // property gives a single empty part, which matches no mode.
        String[] args = System.getProperty("jackpot.args", "").trim().split(" ", 2);
        if (args[0].equals("sign-in") && act.findViewById(R.id.signInBtn) != null) {
            // play Google's account picker: answer the sign-in Intent with an account for the given name
            String name = args.length > 1 ? args[1] : "Player";
            act.findViewById(R.id.signInBtn).performClick();
            idle();
            ShadowActivity.IntentForResult asked = shadowOf(act).getNextStartedActivityForResult();
            String payload = "{\"sub\":\"uid-" + name.toLowerCase() + "\",\"email\":\"" + name.toLowerCase()
                    + "@example.com\",\"name\":\"" + name + "\",\"picture\":\"\"}";
            // Header and payload are encoded as base64url without padding and joined by dots, with
            // an empty third part.
            String idToken = b64("{\"alg\":\"none\",\"typ\":\"JWT\"}") + "." + b64(payload) + ".";
            Intent data = new Intent().putExtra("googleSignInAccount", new GoogleSignInAccount(idToken));
            shadowOf(act).receiveResult(asked.intent, Activity.RESULT_OK, data);
            idle();
            // The sign-in result may start the next screen, so follow runs again from this
            // activity.
            act = follow(act);
        }
        System.out.println("Reached " + act.getClass().getSimpleName());
        View root = act.getWindow().getDecorView();
        dump(act.findViewById(android.R.id.content), "  ");
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog may already be dismissed, so it is printed only while it is showing.
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog on top:");
            dump(dialog.findViewById(android.R.id.content), "  ");
        }
        String out = System.getProperty("jackpot.screenshot", "");
        if (!out.isEmpty()) {
            // The decor view's current size is used to measure and lay out with exact specs, so
            // the whole window is drawn. NATIVE graphics mode lets the Canvas really render.
            int w = root.getWidth();
            int h = root.getHeight();
            root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, w, h);
            Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bmp));
            try (OutputStream os = new FileOutputStream(out)) {
                // PNG is lossless, so the quality value of 100 has no effect on the output.
                bmp.compress(Bitmap.CompressFormat.PNG, 100, os);
            }
            System.out.println("Screenshot " + w + "x" + h + " -> " + out);
        }
    }

    private static Activity start(Intent intent) throws Exception {
        // The class is loaded from the component name and built with the same intent, so the
        // activity sees the extras it was started with.
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity act = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return act;
    }

    /** Follows each activity the current one starts (an Intent without a component is not one of ours). */
    private static Activity follow(Activity act) throws Exception {
        Intent next;
        // Stops when nothing more was started or when the next intent has no component; that
        // intent is not followed.
        while ((next = shadowOf(act).getNextStartedActivity()) != null && next.getComponent() != null) {
            System.out.println(act.getClass().getSimpleName() + " started " + next.getComponent().getShortClassName());
            act = start(next);
        }
        return act;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String b64(String s) {
        return Base64.encodeToString(s.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }

    private static void dump(View v, String indent) {
        // Prints one line per view: class, #id entry name when set, quoted text for TextViews and
        // bracketed content description. Children are indented two more spaces.
        String id = v.getId() == View.NO_ID ? "" : " #" + v.getResources().getResourceEntryName(v.getId());
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        String desc = v.getContentDescription() != null ? " [" + v.getContentDescription() + "]" : "";
        System.out.println(indent + v.getClass().getSimpleName() + id + text + desc);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                dump(((ViewGroup) v).getChildAt(i), indent + "  ");
            }
        }
    }
}
