/*
 * Buys cash packs through Google Play Billing and adds them to the signed-in user's Firebase
 * record. onCreate shows a progress dialog, connects a billing client and attaches
 * PurchaseClickListener codes to ten buy buttons and a back button. It then starts loading the
 * user's UDB node and the Cashpacks list through DataLoadCallback. acknowledgePurchase and
 * consumePurchase report their outcomes to separate PurchaseResultHandler objects. consumePurchase
 * also copies the on-screen balance into the balance field, and addCash adds a pack to that field
 * when it writes realCash and a new Transactions entry. The billing client is rebuilt on every
 * resume and torn down in onDestroy.
 */
package com.obmetra.jackpot.poy;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.ComponentActivity;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.obmetra.jackpot.R;
import com.obmetra.jackpot.clas.Transax;

import e5.q_2;

import app.billing.BillingSetupListener;
import app.billing.DataLoadCallback;
import app.billing.ProgressDialogHelper;
import app.billing.PurchaseClickListener;
import app.billing.PurchaseResultHandler;

import i.j_2;
import i.y_2;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Currency;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.concurrent.ExecutorService;

import org.json.JSONObject;

import s1.b_2;
import s1.h_2;
import s1.r_2;
import s1.t_2;
import s1.u_2;

import u5.i_2;
import u5.m_2;

import z5.c_2;

public class AddMonAct extends ComponentActivity {

    // Database references
    public FirebaseAuth auth;
    public FirebaseDatabase database;
    /**
     * Points at UDB/<uid>/Transactions. It is assigned only in onCreate and only when a user is
     * signed in at that moment, and addCash requires it to be set.
     */
    public DatabaseReference userTransactions;

    // UI Components
    public TextView balanceView, cashView1, cashView2, cashView3, cashView4, cashView5,
            cashView6, cashView7, cashView8, cashView9, cashView10;
    public Button backButton, buyButton1, buyButton2, buyButton3, buyButton4, buyButton5,
            buyButton6, buyButton7, buyButton8, buyButton9, buyButton10;

    // Billing variables
    public b_2 billingClient;
    public s1.l_2 listener1, listener2, listener3, listener4, listener5,
            listener6, listener7, listener8, listener9, listener10;
    /**
     * Holds the last Purchase passed to acknowledgePurchase; consumePurchase works only on its
     * argument and leaves this field alone.
     */
    public Purchase purchase;
    /**
     * Starts at 0 and changes only when consumePurchase parses the on-screen text. If no parse has
     * succeeded, addCash adds the pack to 0.
     */
    public int balance = 0;
    /**
     * Fixed pack sizes in ascending order, from 2,000 for pack 1 up to 2,000,000 for pack 10.
     */
    public final int cashAmount1 = 2000, cashAmount2 = 5000, cashAmount3 = 15000,
            cashAmount4 = 35000, cashAmount5 = 75000, cashAmount6 = 200000,
            cashAmount7 = 500000, cashAmount8 = 700000, cashAmount9 = 1000000,
            cashAmount10 = 2000000;

    // Format for currency
    public NumberFormat rupeeFormat;

    // Billing listeners
    public final PurchaseResultHandler purchaseListener = new PurchaseResultHandler(this);
    /**
     * acknowledgeListener and consumeListener are separate instances from purchaseListener.
     * acknowledgePurchase reports through acknowledgeListener.a and consumePurchase through
     * consumeListener.b.
     */
    public final PurchaseResultHandler acknowledgeListener = new PurchaseResultHandler(this);
    public final PurchaseResultHandler consumeListener = new PurchaseResultHandler(this);

    public static final int START_CODE = 0;
    // Progress Dialog
    public ProgressDialogHelper progressHelper;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_mon);

        // Initialize Progress Dialog
        progressHelper = new ProgressDialogHelper(this);

        // Initialize Firebase Auth and Database
        auth = FirebaseAuth.getInstance();
        database = FirebaseDatabase.getInstance();
        // Without a signed-in user the Transactions reference stays null, and loadUserCashAmount
        // also returns without attaching anything.
        if (auth.getCurrentUser() != null) {
            userTransactions = database.getReference().child("UDB")
                    .child(auth.getCurrentUser().getUid()).child("Transactions");
        }

        // Show progress dialog
        progressHelper.show();

        // Initialize Google Play Billing
        connectBilling();

        // Initialize UI components
        buyButton1 = findViewById(R.id.buy1);
        buyButton2 = findViewById(R.id.buy2);
        buyButton3 = findViewById(R.id.buy3);
        buyButton4 = findViewById(R.id.buy4);
        buyButton5 = findViewById(R.id.buy5);
        buyButton6 = findViewById(R.id.buy6);
        buyButton7 = findViewById(R.id.buy7);
        buyButton8 = findViewById(R.id.buy8);
        buyButton9 = findViewById(R.id.buy9);
        buyButton10 = findViewById(R.id.buy10);
        backButton = findViewById(R.id.addBckButton);
        balanceView = findViewById(R.id.addShowBal);
        cashView1 = findViewById(R.id.cash1);
        cashView2 = findViewById(R.id.cash2);
        cashView3 = findViewById(R.id.cash3);
        cashView4 = findViewById(R.id.cash4);
        cashView5 = findViewById(R.id.cash5);
        cashView6 = findViewById(R.id.cash6);
        cashView7 = findViewById(R.id.cash7);
        cashView8 = findViewById(R.id.cash8);
        cashView9 = findViewById(R.id.cash9);
        cashView10 = findViewById(R.id.cash10);

        // Set up button click listeners
        backButton.setOnClickListener(new PurchaseClickListener(this, 0));
        // Click codes do not follow button order. buyButton1 to buyButton9 get codes 2 to 10,
        // buyButton10 gets 1, and the back button gets 0.
        buyButton1.setOnClickListener(new PurchaseClickListener(this, 2));
        buyButton2.setOnClickListener(new PurchaseClickListener(this, 3));
        buyButton3.setOnClickListener(new PurchaseClickListener(this, 4));
        buyButton4.setOnClickListener(new PurchaseClickListener(this, 5));
        buyButton5.setOnClickListener(new PurchaseClickListener(this, 6));
        buyButton6.setOnClickListener(new PurchaseClickListener(this, 7));
        buyButton7.setOnClickListener(new PurchaseClickListener(this, 8));
        buyButton8.setOnClickListener(new PurchaseClickListener(this, 9));
        buyButton9.setOnClickListener(new PurchaseClickListener(this, 10));
        buyButton10.setOnClickListener(new PurchaseClickListener(this, 1));

        // The formatter follows the device's default locale for layout, with the currency forced
        // to INR. With no minimum fraction digits, whole amounts such as 2000 print without a
        // decimal part.
        rupeeFormat = NumberFormat.getCurrencyInstance();
        rupeeFormat.setCurrency(Currency.getInstance("INR"));
        rupeeFormat.setMinimumFractionDigits(0);

        // Load user's current balance
        loadUserCashAmount();

        // Load available cash packages
        loadCashPackages();
    }

    // Load available cash packages
    private void loadCashPackages() {
        // This is a one-time read. DataLoadCallback code 1 receives the Cashpacks snapshot once
        // and is then detached, so later changes to the packs do not reach this screen.
        final DatabaseReference itemsRef = database.getReference().child("Cashpacks");
        itemsRef.addListenerForSingleValueEvent(new DataLoadCallback(this, 1));
    }

    // Connect to Google Play Billing service
    public final void connectBilling() {
        if (purchaseListener == null) throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
        // Every call stores a new b_2 in billingClient, and onResume calls this again right after
        // onCreate. The client in use is therefore the one from the latest call, and that is the
        // one onDestroy ends.
        billingClient = new b_2(this, purchaseListener);
        b_2 client = billingClient;
        // setupListener receives a result directly when a failure occurs or the client is already
        // valid. On the binding path it is instead handed to the t_2 kept in client.h.
        BillingSetupListener setupListener = new BillingSetupListener(this, 2);
        // If client.a() holds, u_2.h goes straight to setupListener and no new binding is
        // attempted.
        if (client.a()) {
            zzb.zzj("BillingClient", "Service connection is valid. No need to re-initialize.");
            client.f.D(z2.a_2.x0(6));
            setupListener.b(u_2.h);
        } else {
            int errorCode = 1;
            // client.a acts as a state. It is set to 1 just before binding, reset to 0 when
            // binding fails and set to 3 at the end of onDestroy. States 1 and 3 each log their
            // own code and report a result without binding.
            if (client.a == 1) {
                zzb.zzk("BillingClient", "Client is already in the process of connecting to billing service.");
                y_2 eventLogger = client.f;
                h_2 billingResult = u_2.d;
                eventLogger.C(z2.a_2.s0(37, 6, billingResult));
                setupListener.b(billingResult);
            } else if (client.a == 3) {
                zzb.zzk("BillingClient",
                        "Client was already closed and can't be reused. Please create another instance.");
                y_2 eventLogger = client.f;
                h_2 billingResult = u_2.i;
                eventLogger.C(z2.a_2.s0(38, 6, billingResult));
                setupListener.b(billingResult);
            } else {
                // State 1 is set before binding. Only a true return from bindService leaves it at
                // 1; every other outcome falls through to the reset to 0 below.
                client.a = 1;
                zzb.zzj("BillingClient", "Starting in-app billing setup.");
                client.h = new t_2(client, setupListener);
                // Only the first service that resolves is considered. It must belong to
                // com.android.vending and have a non-null class name before an explicit intent is
                // built for it.
                Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                intent.setPackage("com.android.vending");
                // errorCode ends as 41 when nothing resolves, 40 when the first match is from
                // another package or has no name, and 39 when bindService refuses. It stays 1 when
                // the first match has no serviceInfo.
                List<ResolveInfo> services = client.e.getPackageManager().queryIntentServices(intent, 0);
                if (services != null && !services.isEmpty()) {
                    ServiceInfo serviceInfo = services.get(0).serviceInfo;
                    if (serviceInfo != null) {
                        String packageName = serviceInfo.packageName;
                        String serviceName = serviceInfo.name;
                        if ("com.android.vending".equals(packageName) && serviceName != null) {
                            ComponentName component = new ComponentName(packageName, serviceName);
                            // The copy keeps the query's action and package, adds an explicit
                            // component and adds client.b as the playBillingLibraryVersion extra.
                            Intent bindIntent = new Intent(intent);
                            bindIntent.setComponent(component);
                            bindIntent.putExtra("playBillingLibraryVersion", client.b);
                            // On a true return the method ends here, and the binding's later
                            // callbacks go to client.h, the t_2 built above.
                            if (client.e.bindService(bindIntent, client.h, 1)) {
                                zzb.zzj("BillingClient", "Service was bonded successfully.");
                                return;
                            }
                            zzb.zzk("BillingClient", "Connection to Billing service is blocked.");
                            errorCode = 39;
                        } else {
                            zzb.zzk("BillingClient", "The device doesn't have valid Play Store.");
                            errorCode = 40;
                        }
                    }
                } else {
                    errorCode = 41;
                }
                // Every unsuccessful path ends here: the state goes back to 0, and u_2.c is logged
                // with the specific errorCode and reported. For example, an empty query result
                // logs 41.
                client.a = 0;
                zzb.zzj("BillingClient", "Billing service unavailable on device.");
                y_2 eventLogger = client.f;
                h_2 billingResult = u_2.c;
                eventLogger.C(z2.a_2.s0(errorCode, 6, billingResult));
                setupListener.b(billingResult);
            }
        }
    }

    public final void acknowledgePurchase(Purchase purchase) {
        this.purchase = purchase;
        // optBoolean defaults to true, so a purchase whose JSON lacks the acknowledged key counts
        // as already acknowledged. Nothing happens in that case, not even the toast.
        if (!purchase.c.optBoolean("acknowledged", true)) {
            JSONObject purchaseJson = this.purchase.c;
            // org.json's optString gives an empty string, not null, when a key is missing.
            String purchaseToken = purchaseJson.optString("token", purchaseJson.optString("purchaseToken"));
            if (purchaseToken == null) {
                throw new IllegalArgumentException("Purchase token must be set");
            }
            // acknowledgeParams carries the token in field b. The checks below run in order on
            // client.a(), acknowledgeParams.a(), client.l and the result of client.h. Each failing
            // check logs its own code (2, 26, 27, 25) and passes a result to
            // acknowledgeListener.a.
            s1.a_2 acknowledgeParams = new s1.a_2(0, 0);
            acknowledgeParams.b = purchaseToken;
            b_2 billingClientImpl = billingClient;
            if (!billingClientImpl.a()) {
                y_2 eventLogger = billingClientImpl.f;
                h_2 billingResult = u_2.i;
                eventLogger.C(z2.a_2.s0(2, 3, billingResult));
                acknowledgeListener.a(billingResult);
            } else if (TextUtils.isEmpty(acknowledgeParams.a())) {
                zzb.zzk("BillingClient", "Please provide a valid purchase token.");
                y_2 eventLogger2 = billingClientImpl.f;
                h_2 billingResult2 = u_2.f;
                eventLogger2.C(z2.a_2.s0(26, 3, billingResult2));
                acknowledgeListener.a(billingResult2);
            } else if (!billingClientImpl.l) {
                y_2 eventLogger3 = billingClientImpl.f;
                h_2 billingResult3 = u_2.b;
                eventLogger3.C(z2.a_2.s0(27, 3, billingResult3));
                acknowledgeListener.a(billingResult3);
            } else if (billingClientImpl.h(new r_2(billingClientImpl, acknowledgeParams, acknowledgeListener, 1), 30000L, new j_2(billingClientImpl, acknowledgeListener, 8), billingClientImpl.d()) == null) {
                h_2 unavailableResult = billingClientImpl.f();
                billingClientImpl.f.C(z2.a_2.s0(25, 3, unavailableResult));
                acknowledgeListener.a(unavailableResult);
            }
            // The toast runs after whichever branch above ran, including those that reported a
            // failure.
            Toast.makeText(this, " Purchase is Acknowledge.", Toast.LENGTH_SHORT).show();
        }
    }

    // Consume a purchase
    public final void consumePurchase(Purchase purchase) {
        // Read the current balance shown on screen
        try {
            // Commas are stripped, so "12,000" parses as 12000. Any other non-digit, such as a
            // currency symbol or a space, makes parseInt throw, and the catch leaves balance at
            // its previous value.
            balance = Integer.parseInt(balanceView.getText().toString().replace(",", ""));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // Extract the purchase token
        JSONObject purchaseJson = purchase.c;
        String purchaseToken = purchaseJson.optString("token", purchaseJson.optString("purchaseToken"));
        if (purchaseToken == null) {
            throw new IllegalArgumentException("Purchase token must be set");
        }
        // Create the consume params and consume the purchase
        s1.a_2 consumeParams = new s1.a_2(1, 0);
        consumeParams.b = purchaseToken;
        b_2 billingClientImpl = billingClient;
        if (!billingClientImpl.a()) {
            y_2 eventLogger = billingClientImpl.f;
            h_2 billingResult = u_2.i;
            eventLogger.C(z2.a_2.s0(2, 4, billingResult));
            consumeListener.b(billingResult);
        } else if (billingClientImpl.h(new r_2(billingClientImpl, consumeParams, consumeListener, 3), 30000L, new g0.a_2(billingClientImpl, consumeListener, consumeParams, 3, 0), billingClientImpl.d()) == null) {
            h_2 unavailableResult = billingClientImpl.f();
            billingClientImpl.f.C(z2.a_2.s0(25, 4, unavailableResult));
            consumeListener.b(unavailableResult);
        }
    }

    // Load user's current cash amount
    private void loadUserCashAmount() {
        if(auth.getCurrentUser() == null) return;
        DatabaseReference userRef = database.getReference().child("UDB").child(auth.getCurrentUser().getUid());
        // Unlike the Cashpacks read, this listener stays attached. DataLoadCallback code 0 runs
        // again on every change under the user's node for as long as it remains registered.
        userRef.addValueEventListener(new DataLoadCallback(this, 0));
    }

    // Credit the purchased cash and record the transaction
    public final void addCash(int CashAmount) {
        Calendar now = Calendar.getInstance();
        // Uses the device locale and time zone, day-month-year with 24-hour time to the minute.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.getDefault());
        String formattedDate = dateFormat.format(now.getTime());
        // The pack is added to the balance field as last set, not to a fresh database read. With
        // balance 12000 and CashAmount 5000, realCash becomes 17000.
        int NewCash = balance+CashAmount;
        q_2 transactionsQuery = userTransactions;
        long timestamp = ((r5.l_2) transactionsQuery.b).b.b();
        Random random = i_2.a;
        String pushId;
        // Build a time-ordered key: 8 timestamp characters followed by 12 random characters
        synchronized (i_2.class) {
            // Compares against the timestamp stored by the previous key, then stores the current
            // one in its place.
            boolean duplicateTime = timestamp == i_2.b;
            i_2.b = timestamp;
            char[] timestampChars = new char[8];
            StringBuilder builder = new StringBuilder(20);
            // Each pass writes the lowest base-64 digit into the next slot from the right. For
            // timestamp 65 the two rightmost characters are both "0" (index 1) and the other six
            // are "-" (index 0).
            for (int i = 7; i >= 0; i--) {
                timestampChars[i] = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz".charAt((int) (timestamp % 64L));
                timestamp /= 64L;
            }
            // After eight divisions the timestamp is zero only if it started below 64^8, which is
            // 2^48. That is the condition passed to m_2.c.
            m_2.c(timestamp == 0L);
            builder.append(timestampChars);
            // Because the time part repeats, bumping the stored digits makes the new key sort
            // after the previous one. The exception is when all twelve digits are 63 and wrap to
            // 0.
            if (duplicateTime) {
                // Same millisecond as the previous key: increment the random part
                for (int i = 11; i >= 0; i--) {
                    int[] randomChars = i_2.c;
                    int value = randomChars[i];
                    // The digits form a base-64 counter with the last digit least significant, so
                    // [..., 5, 63] becomes [..., 6, 0].
                    if (value != 63) {
                        randomChars[i] = value + 1;
                        break;
                    }
                    randomChars[i] = 0;
                }
            } else {
                // A new timestamp gets twelve fresh digits in 0..63 from i_2.a.
                for (int i = 0; i < 12; i++) {
                    i_2.c[i] = i_2.a.nextInt(64);
                }
            }
            for (int i = 0; i < 12; i++) {
                builder.append("-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz".charAt(i_2.c[i]));
            }
            // Eight time characters plus twelve counter characters give the 20 checked here.
            m_2.c(builder.length() == 20);
            pushId = builder.toString();
        }
        // The key becomes a child of the Transactions path. transactionId is read back from that
        // extended path with A(), and it is null only when the path is empty.
        c_2 childKey = c_2.b(pushId);
        r5.f_2 childPath = ((r5.f_2) transactionsQuery.c).x(childKey);
        w5.f_2 defaultParams = w5.f_2.h;
        String transactionId;
        if (childPath.isEmpty()) {
            transactionId = null;
        } else {
            transactionId = childPath.A().a;
        }
        Transax transax = new Transax();
        transax.setTransactionId("LPATID"+transactionId);
        transax.setTransactionName("Add Cash");
        transax.setAmount(CashAmount);
        transax.setTimeStamp(formattedDate);
        // For a signed-in user, realCash is written with NewCash whether or not transactionId
        // exists. The transaction record needs transactionId as well, and the two writes are
        // issued independently.
        if (auth.getCurrentUser() != null) {
            database.getReference().child("UDB").child(auth.getCurrentUser().getUid()).child("realCash")
                    .setValue(NewCash);
            if (transactionId != null) {
                // BillingSetupListener receives CashAmount where connectBilling passed 2. It runs
                // when the transaction write completes, whether that write succeeds or fails.
                userTransactions.child(transactionId).setValue(transax)
                        .addOnCompleteListener(new BillingSetupListener(this, CashAmount));
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        b_2 billingClientImpl = billingClient;
        if (billingClientImpl != null) {
            billingClientImpl.f.D(z2.a_2.x0(12));
            try {
                if (billingClientImpl.d != null) {
                    billingClientImpl.d.E();
                }
                // Under the lock on serviceConnection.a, its c is cleared and b set to true before
                // any unbinding.
                if (billingClientImpl.h != null) {
                    t_2 serviceConnection = billingClientImpl.h;
                    synchronized (serviceConnection.a) {
                        serviceConnection.c = null;
                        serviceConnection.b = true;
                    }
                }
                // Unbinding needs both h and g. h is cleared only after unbinding, while g is
                // cleared in every case.
                if (billingClientImpl.h != null && billingClientImpl.g != null) {
                    zzb.zzj("BillingClient", "Unbinding from service.");
                    billingClientImpl.e.unbindService(billingClientImpl.h);
                    billingClientImpl.h = null;
                }
                billingClientImpl.g = null;
                ExecutorService executor = billingClientImpl.s;
                if (executor != null) {
                    // shutdownNow interrupts running tasks and drops queued ones rather than
                    // waiting for them.
                    executor.shutdownNow();
                    billingClientImpl.s = null;
                }
            } catch (Exception e) {
                // An exception is only logged; the teardown steps after the failing one are
                // skipped.
                zzb.zzl("BillingClient", "There was an exception while ending connection!", e);
            } finally {
                // The finally always leaves this client in state 3, which connectBilling treats as
                // closed. onResume does not reuse the client, because connectBilling builds a new
                // b_2.
                billingClientImpl.a = 3;
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, including the first one right after onCreate, so billingClient is
        // rebuilt each time.
        connectBilling();
    }
}
