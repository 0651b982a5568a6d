/*
 * Drives the buy-cash screen for player u1 holding 1500 cash in three cases: no billing service, a
 * service offering all ten packs with one paid purchase, and a service missing the tenth pack.
 * registerStore binds an InAppBillingService subclass that logs acknowledge and consume calls.
 * settle drains the main looper around the billing executor, so posted results land before the
 * asserts.
 */
package com.obmetra.jackpot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.widget.TextView;

import com.android.vending.billing.InAppBillingService;
import com.obmetra.jackpot.poy.AddMonAct;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BuyCashTest {
    /**
     * Product ids in buy-button order; registerStore(n) offers only the first n.
     */
    private static final String[] PACKS = {"100bundle", "200bundle", "500bundle", "1000bundle", "2000bundle",
            "5000bundle", "10000bundle", "12000bundle", "15000bundle", "20000bundle"};
    /**
     * Synchronized because the billing thread appends while the test thread reads.
     */
    private final List<String> storeCalls = Collections.synchronizedList(new ArrayList<>());
    private final InAppBillingService store = new InAppBillingService() {
        @Override
        public int acknowledge(String token) {
            storeCalls.add("acknowledge");
            return super.acknowledge(token);
        }

        @Override
        public int consume(String token) {
            storeCalls.add("consume");
            return super.consume(token);
        }
    };
    /**
     * Kept so settle can reach the screen's billingClient and a test can pause and resume the
     * screen.
     */
    private ActivityController<AddMonAct> controller;

    @Before
    public void setUp() {
        AppState.reset();
        AppState.player("u1", "Asha", 1500);
    }

    private void registerStore(int products) {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName name = new ComponentName("com.android.vending", "com.android.vending.billing.InAppBillingService");
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        pm.addServiceIfNotPresent(name);
        // The service entry and its BIND filter make the bind intent resolve, so the screen can
        // reach store.
        pm.addIntentFilterForService(name, new IntentFilter("com.android.vending.billing.InAppBillingService.BIND"));
        for (int i = 0; i < products; i++) {
            // Prices run 80 apart: index 0 gives ₹80.00, index 8 gives ₹720.00.
            store.addProduct(PACKS[i], "₹" + 80 * (i + 1) + ".00");
        }
        shadowOf(app).setComponentNameAndServiceForBindService(name, store);
    }

    private AddMonAct open() throws Exception {
        controller = Robolectric.buildActivity(AddMonAct.class).setup();
        settle();
        return controller.get();
    }

    /** Runs the main looper, waits for the billing thread, then delivers what it posted. */
    private void settle() throws Exception {
        AppState.idle();
        // A client with no executor s has no billing work to wait for.
        if (controller.get().billingClient.s != null) {
            // get blocks until the empty task has run on that executor.
            controller.get().billingClient.s.submit(() -> {}).get();
        }
        AppState.idle();
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    private static String now() {
        // Minute precision, the same precision as the stored timeStamp it is compared against.
        return new SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.getDefault()).format(new Date());
    }

    @Test
    public void showsCashAndPacksWithoutStoreAndGoesBack() throws Exception {
        AddMonAct act = open();
        assertEquals("1,500", text(act.balanceView));
        TextView[] labels = {act.cashView1, act.cashView2, act.cashView3, act.cashView4, act.cashView5,
                act.cashView6, act.cashView7, act.cashView8, act.cashView9, act.cashView10};
        String[] cash = {"2,000", "5,000", "15,000", "35,000", "75,000", "200,000", "500,000", "700,000",
                "1,000,000", "2,000,000"};
        for (int i = 0; i < 10; i++) {
            assertEquals(cash[i] + " Cash", text(labels[i]));
        }
        assertFalse(act.progressHelper.progressDialog.isShowing());
        // With nothing to bind, the screen only shows a toast and never leaves the progress dialog
        // showing.
        assertEquals("Billing is not available.", ShadowToast.getTextOfLatestToast());
        act.backButton.performClick();
        assertTrue(act.isFinishing());
    }

    @Test
    public void storeShowsPricesAndACompletedPurchaseAddsCash() throws Exception {
        registerStore(10);
        AddMonAct act = open();
        TextView[] buttons = {act.buyButton1, act.buyButton2, act.buyButton3, act.buyButton4, act.buyButton5,
                act.buyButton6, act.buyButton7, act.buyButton8, act.buyButton9, act.buyButton10};
        for (int i = 0; i < 10; i++) {
            // Each price is shown without its .00 part, from ₹80 up to ₹800.
            assertEquals("₹" + 80 * (i + 1), text(buttons[i]));
        }
        // Taking the time both before and after the purchase lets the check pass even when the
        // purchase crosses a minute boundary.
        String before = now();
        store.completeNextPurchase();
        act.buyButton1.performClick();
        settle();
        String after = now();
        // Acknowledge must come before consume, and each must happen exactly once.
        assertEquals(Arrays.asList("acknowledge", "consume"), storeCalls);
        // Pack 1 adds 2,000 cash: 1500 + 2000 = 3500.
        assertEquals(3500L, AppState.value("UDB/u1/realCash"));
        Map<?, ?> transactions = (Map<?, ?>) AppState.value("UDB/u1/Transactions");
        assertEquals(1, transactions.size());
        Map.Entry<?, ?> entry = transactions.entrySet().iterator().next();
        Map<?, ?> transax = (Map<?, ?>) entry.getValue();
        // The id is the transaction's own key with LPATID in front.
        assertEquals("LPATID" + entry.getKey(), transax.get("transactionId"));
        assertEquals("Add Cash", transax.get("transactionName"));
        assertEquals(2000L, transax.get("amount"));
        assertTrue(Arrays.asList(before, after).contains(transax.get("timeStamp")));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The success dialog shows the plain amount, with no grouping.
        assertEquals("2000", text(dialog.findViewById(R.id.showAmt)));
        dialog.findViewById(R.id.okBtn).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void unknownProductSaysError23AndAnUnpaidPurchaseAborts() throws Exception {
        // With nine products, 20000bundle is unknown to the store.
        registerStore(9);
        AddMonAct act = open();
        // onCreate's client queries through onResume's unready one (ten "Error: 23"): reconnect to see one load.
        ShadowToast.reset();
        controller.pause().resume();
        settle();
        // Exactly one error toast now, for the one missing pack.
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("Error: 23", ShadowToast.getTextOfLatestToast());
        assertEquals("₹720", text(act.buyButton9));
        // A button with no price keeps its Buy label.
        assertEquals("Buy", text(act.buyButton10));
        // completeNextPurchase is not called this time, so the purchase is not paid.
        act.buyButton1.performClick();
        settle();
        assertEquals("Purchase abort", ShadowToast.getTextOfLatestToast());
        // The aborted purchase leaves cash at 1500, writes no transaction and never acknowledges
        // or consumes.
        assertEquals(1500L, AppState.value("UDB/u1/realCash"));
        assertNull(AppState.value("UDB/u1/Transactions"));
        assertTrue(storeCalls.isEmpty());
    }
}
