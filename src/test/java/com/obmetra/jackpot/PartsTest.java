/*
 * Checks separate parts of the app on a bare Activity: the UPI id dialog and the live
 * UpiValidator, the TransAdapt list adapter, a Parcel round trip of Usi, touch handling on the
 * time picker, and the auth and token helpers. Each test builds only what it uses, after
 * AppState.reset clears shared state. The auth tests step the main looper clock to check timing.
 * The token test waits on its executor before asserting.
 */
package com.obmetra.jackpot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.os.Parcel;
import android.os.SystemClock;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.p1_2;

import app.auth.AppBackgroundListener;
import app.auth.AuthStateCallback;
import app.auth.TaskResultListener;
import app.auth.ValueHolder;
import app.error.MessageException;

import com.google.android.material.timepicker.TimePickerView;
import com.google.android.material.timepicker.k_2;
import com.google.firebase.auth.FirebaseAuth;
import com.obmetra.jackpot.clas.AdUpi;
import com.obmetra.jackpot.clas.Transax;
import com.obmetra.jackpot.clas.UpiValidator;
import com.obmetra.jackpot.clas.Usi;
import com.obmetra.jackpot.clas.adapt.TransAdapt;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class PartsTest {
    private Activity activity;

    @Before
    public void setUp() {
        AppState.reset();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void upiDialogChecksTheTrimmedIdAndValidatorFlagsBadInput() {
        List<String> added = new ArrayList<>();
        AdUpi.showUpiIdDialog(activity, added::add);
        AppState.idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        EditText field = dialog.findViewById(R.id.editTextUpiId);
        View add = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        // With an empty field, the error is set and the dialog stays open; the callback gets
        // nothing.
        add.performClick();
        assertEquals("UPI ID cannot be empty", field.getError().toString());
        assertTrue(dialog.isShowing());
        // An id with two @ signs is rejected with the format error.
        field.setText("a@b@c");
        add.performClick();
        assertEquals("Invalid UPI ID format", field.getError().toString());
        // Surrounding spaces are trimmed before the check and before the callback. A valid id
        // closes the dialog.
        field.setText(" name.1@bank ");
        add.performClick();
        assertEquals(List.of("name.1@bank"), added);
        assertFalse(dialog.isShowing());

        EditText live = new EditText(activity);
        // The validator runs as the text changes. The error is cleared before "x@y", so the null
        // shows that the valid text set no error.
        live.addTextChangedListener(new UpiValidator(live));
        live.setText("abc");
        assertEquals("Invalid UPI ID format", live.getError().toString());
        live.setError(null);
        live.setText("x@y");
        assertNull(live.getError());
    }

    @Test
    public void transactionRowShowsItsFieldsAndCountFollowsList() {
        List<Transax> list = new ArrayList<>(List.of(new Transax("T-9", "Deposit", "1700000000", 250)));
        TransAdapt adapter = new TransAdapt(list);
        // Binding position 0 fills the four TextViews checked below with name, amount, id and
        // date.
        TransAdapt.TransactionViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(holder, 0);
        int[] ids = {R.id.transaction_name, R.id.transaction_amount, R.id.transaction_id, R.id.transaction_date};
        String[] shown = {"Deposit", "250", "T-9", "1700000000"};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(shown[i], ((TextView) holder.itemView.findViewById(ids[i])).getText().toString());
        }
        assertEquals(1, adapter.getItemCount());
        // The count changes with no notify call, because the adapter counts the list it was given.
        list.add(new Transax());
        assertEquals(2, adapter.getItemCount());
    }

    @Test
    public void usiSurvivesAParcelRoundTrip() throws Exception {
        // 1L << 40 is beyond int range, so a long field narrowed on the way through would fail the
        // compare.
        Usi usi = new Usi("u1", "p.png", "Ann", "a@x", "c1", "l1", "l2", "allow", 1L << 40, true, 7, 8, 2031);
        Parcel parcel = Parcel.obtain();
        usi.writeToParcel(parcel, 0);
        // The position is rewound before reading; otherwise createFromParcel would start after the
        // written data.
        parcel.setDataPosition(0);
        Usi back = Usi.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        // getFields returns public fields only; static ones such as CREATOR are skipped, and each
        // remaining field is compared by name.
        for (Field f : Usi.class.getFields()) {
            if (!Modifier.isStatic(f.getModifiers())) assertEquals(f.getName(), f.get(usi), f.get(back));
        }
    }

    @Test
    public void timePickerClickAndDoubleTapRunAndDoubleTapIsNotConsumed() {
        TimePickerView view = new TimePickerView(activity);
        activity.setContentView(view);
        AppState.idle();
        GestureDetector detector = new GestureDetector(activity, new k_2(view));
        long t = SystemClock.uptimeMillis();
        boolean secondDown = true;
        // Two taps 100 ms apart fall within the detector's double-tap timeout, so the second down
        // counts as a double tap.
        for (long at : new long[] {t, t + 100}) {
            MotionEvent down = MotionEvent.obtain(at, at, MotionEvent.ACTION_DOWN, 5, 5, 0);
            MotionEvent up = MotionEvent.obtain(at, at + 10, MotionEvent.ACTION_UP, 5, 5, 0);
            // The view has to take each down for its own click handling to run.
            assertTrue(view.dispatchTouchEvent(down));
            secondDown = detector.onTouchEvent(down);
            view.dispatchTouchEvent(up);
            detector.onTouchEvent(up);
        }
        // Only the detector's return value for the second down is kept; false means that event was
        // not consumed.
        assertFalse(secondDown);
        AppState.idle();
    }

    @Test
    public void authStateCallbackRegistersAndStartsTheRefresherOnce() throws Exception {
        FirebaseAuth auth = FirebaseAuth.getInstance();
        u5.b_2 executor = new u5.b_2();
        x4.r_2 provider = new x4.r_2();
        provider.a(new AuthStateCallback(executor, new r5.a0_2() {}, 1));
        provider.b(auth);
        assertEquals(1, auth.c.size());
        assertSame(executor, auth.c.get(0).executor);
        w4.g_2 scheduler = auth.r.b;
        assertTrue(scheduler.d.hasCallbacks(scheduler.e));
        // Four minutes pass before the second callback is given the same provider, then two more,
        // six in all.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(4));
        new AuthStateCallback(executor, new r5.a0_2() {}, 1).d(provider);
        assertEquals(2, auth.c.size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        // A restart by the second call would have pushed the refresh past these 6 minutes.
        assertFalse(scheduler.d.hasCallbacks(scheduler.e));
        // The executor is shut down so its threads don't outlive the test.
        executor.shutdown();
    }

    @Test
    public void backgroundListenerInterruptsAndResumesTheConnection() {
        p5.s_2 connection = new p5.s_2();
        AppBackgroundListener listener = new AppBackgroundListener(connection);
        listener.a(true);
        // The background state sets the app_in_background entry, and returning to the foreground
        // leaves none.
        assertTrue(connection.a.contains("app_in_background"));
        listener.a(false);
        assertTrue(connection.a.isEmpty());
    }

    @Test
    public void tokenResultsReachTheTargetAndErrorsGoThroughItsExecutor() throws Exception {
        List<String> got = new ArrayList<>();
        Thread[] errorThread = new Thread[1];
        u5.b_2 executor = new u5.b_2();
        TaskResultListener listener = new TaskResultListener(new p1_2(executor, new p5.e_2() {
            public void a(String token) { got.add("token " + token); }
            public void b(String error) { got.add("error " + error); errorThread[0] = Thread.currentThread(); }
        }), 0);
        // Three results in turn: a token, a MessageException failure and another failure. The
        // expected list shows the MessageException arrives as a null token and only the last as an
        // error.
        listener.onSuccess(new v4.m_2("tok"));
        listener.onFailure(new MessageException("signed out"));
        listener.onFailure(new IllegalStateException("network"));
        // An empty task is submitted after the failures and awaited, so the checks run only after
        // that wait. The thread check shows the error callback ran off the test thread.
        executor.submit(() -> { }).get();
        executor.shutdown();
        assertEquals(List.of("token tok", "token null", "error network"), got);
        assertNotSame(Thread.currentThread(), errorThread[0]);
    }

    @Test
    public void valueHolderTakesTheValueOnceTheDeferredGivesIt() {
        x4.r_2 deferred = new x4.r_2();
        ValueHolder holder = new ValueHolder(deferred, 1);
        // Empty until the deferred gives its value; the holder then reads it.
        assertNull(holder.value.get());
        deferred.b("provider");
        assertEquals("provider", holder.value.get());
    }
}
