/*
 * Fetches prices for the ten cash bundles and shows purchase feedback on an AddMonAct screen. When
 * b gets an OK result, it sends ten product-detail queries through the activity's billingClient.
 * The callbacks alternate between PriceCallback and new instances of this class, each given a mode
 * that picks which slot to fill. Each callback writes the first returned product into a listenerN
 * field and its price text onto buyButtonN of the shared activity, where PurchaseClickListener
 * later reads them. onComplete uses mode as the number shown in the dialog, so an instance's mode
 * means a slot or a figure depending on which callback runs.
 */
package app.billing;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.android.billingclient.api.BillingClientStateListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.obmetra.jackpot.R;
import com.obmetra.jackpot.poy.AddMonAct;

import java.util.ArrayList;

import l4.d0_2;
import l4.q_2;

import s1.h_2;
import s1.l_2;
import s1.m_2;
import s1.n_2;
import s1.p_2;

/**
 * A callback listener with three roles:
 * `b` queries the prices of all bundles once the billing result is OK,
 * or shows a message for the failing response code;
 * `a` receives the product details of one bundle (selected by `mode`)
 * and shows its price on the corresponding button;
 * `onComplete` shows the amount dialog when the task succeeded.
 */
public final class BillingSetupListener implements m_2, OnCompleteListener, BillingClientStateListener {

    /**
     * Picks the slot when a() runs and is printed in the dialog when onComplete runs. For price
     * results only 0, 1, 3 and 4 have their own case; every other value, such as the 5 used for
     * 5000bundle, goes to default.
     */
    public final int mode;
    /**
     * Shared with every callback created in b, and each of them writes into its listener and
     * buyButton fields.
     */
    public final AddMonAct activity;

    public BillingSetupListener(AddMonAct activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * Response code 0 fires all ten queries, and each recognised failure code shows one short
     * toast instead. Any other code, such as 7 or 8, returns silently with no query and no
     * message.
     */
    public void b(h_2 billingResult) {
        int responseCode = billingResult.a;
        AddMonAct t = activity;
        if(responseCode == 0){
                    int code = AddMonAct.START_CODE;
                    // Each block builds one query for a single in-app product id: n_2 holds the id
                    // and type, q_2.C wraps the built product as the list, c_2.v takes that list,
                    // and p_2 turns it into the params passed to billingClient.c.
                    z4.c_2 builder = new z4.c_2();
                    n_2 productBuilder = new n_2();
                    productBuilder.a = "100bundle";
                    productBuilder.b = "inapp";
                    d0_2 productList = q_2.C(productBuilder.a());
                    builder.v(productList);
                    p_2 queryProductDetailsParams = new p_2(builder);
                    // The ten queries are independent, so the buttons may fill in any order.
                    // 100bundle answers to PriceCallback mode 2, which sets listener1 and
                    // buyButton1.
                    t.billingClient.c(queryProductDetailsParams,new PriceCallback(t,2));


                    z4.c_2 builder2 = new z4.c_2();
                    n_2 productBuilder2 = new n_2();
                    productBuilder2.a = "200bundle";
                    productBuilder2.b = "inapp";
                    d0_2 productList2 = q_2.C(productBuilder2.a());
                    builder2.v(productList2);
                    p_2 queryProductDetailsParams2 = new p_2(builder2);
                    // 200bundle comes back to this class with mode 3, landing in listener2 and
                    // buyButton2. The two callback classes alternate so the ten bundles map onto
                    // ten distinct slots.
                    t.billingClient.c(queryProductDetailsParams2,new BillingSetupListener(t,3));


                    z4.c_2 builder3 = new z4.c_2();
                    n_2 productBuilder3 = new n_2();
                    productBuilder3.a = "500bundle";
                    productBuilder3.b = "inapp";
                    d0_2 productList3 = q_2.C(productBuilder3.a());
                    builder3.v(productList3);
                    p_2 queryProductDetailsParams3 = new p_2(builder3);
                    // 500bundle goes to PriceCallback mode 3, which fills slot 3.
                    t.billingClient.c(queryProductDetailsParams3,new PriceCallback(t,3));


                    z4.c_2 builder4 = new z4.c_2();
                    n_2 productBuilder4 = new n_2();
                    productBuilder4.a = "1000bundle";
                    productBuilder4.b = "inapp";
                    d0_2 productList4 = q_2.C(productBuilder4.a());
                    builder4.v(productList4);
                    p_2 queryProductDetailsParams4 = new p_2(builder4);
                    // 1000bundle goes to this class with mode 4, which fills slot 4.
                    t.billingClient.c(queryProductDetailsParams4,new BillingSetupListener(t,4));



                    z4.c_2 builder5 = new z4.c_2();
                    n_2 productBuilder5 = new n_2();
                    productBuilder5.a = "2000bundle";
                    productBuilder5.b = "inapp";
                    d0_2 productList5 = q_2.C(productBuilder5.a());
                    builder5.v(productList5);
                    p_2 queryProductDetailsParams5 = new p_2(builder5);
                    // 2000bundle goes to PriceCallback mode 4, which falls into PriceCallback's
                    // default and fills slot 5.
                    t.billingClient.c(queryProductDetailsParams5,new PriceCallback(t,4));


                    z4.c_2 builder6 = new z4.c_2();
                    n_2 productBuilder6 = new n_2();
                    productBuilder6.a = "5000bundle";
                    productBuilder6.b = "inapp";
                    d0_2 productList6 = q_2.C(productBuilder6.a());
                    builder6.v(productList6);
                    p_2 queryProductDetailsParams6 = new p_2(builder6);
                    // 5000bundle uses mode 5, which has no case in a() and so reaches default,
                    // filling slot 6.
                    t.billingClient.c(queryProductDetailsParams6,new BillingSetupListener(t,5));



                    z4.c_2 builder7 = new z4.c_2();
                    n_2 productBuilder7 = new n_2();
                    productBuilder7.a = "10000bundle";
                    productBuilder7.b = "inapp";
                    d0_2 productList7 = q_2.C(productBuilder7.a());
                    builder7.v(productList7);
                    p_2 queryProductDetailsParams7 = new p_2(builder7);
                    // 10000bundle uses mode 0 here, which fills slot 7.
                    t.billingClient.c(queryProductDetailsParams7,new BillingSetupListener(t,0));


                    z4.c_2 builder8 = new z4.c_2();
                    n_2 productBuilder8 = new n_2();
                    productBuilder8.a = "12000bundle";
                    productBuilder8.b = "inapp";
                    d0_2 productList8 = q_2.C(productBuilder8.a());
                    builder8.v(productList8);
                    p_2 queryProductDetailsParams8 = new p_2(builder8);
                    // 12000bundle goes to PriceCallback mode 0, which fills slot 8.
                    t.billingClient.c(queryProductDetailsParams8,new PriceCallback(t,0));

                    z4.c_2 builder9 = new z4.c_2();
                    n_2 productBuilder9 = new n_2();
                    productBuilder9.a = "15000bundle";
                    productBuilder9.b = "inapp";
                    d0_2 productList9 = q_2.C(productBuilder9.a());
                    builder9.v(productList9);
                    p_2 queryProductDetailsParams9 = new p_2(builder9);
                    // 15000bundle uses mode 1 here, which fills slot 9.
                    t.billingClient.c(queryProductDetailsParams9,new BillingSetupListener(t,1));

                    z4.c_2 builder10 = new z4.c_2();
                    n_2 productBuilder10 = new n_2();
                    productBuilder10.a = "20000bundle";
                    productBuilder10.b = "inapp";
                    d0_2 productList10 = q_2.C(productBuilder10.a());
                    builder10.v(productList10);
                    p_2 queryProductDetailsParams10 = new p_2(builder10);
                    // 20000bundle goes to PriceCallback mode 1, which fills slot 10, the last of
                    // the ten.
                    t.billingClient.c(queryProductDetailsParams10,new PriceCallback(t,1));
        }
        else if(responseCode == 3){
            // Code 3 and each code below map to one fixed toast. The same texts appear in
            // PurchaseResultHandler.onPurchasesUpdated, so a wording change belongs in both.
            Toast.makeText(t, "Billing is not available.", Toast.LENGTH_SHORT).show();
        }
        else if(responseCode == 6){
            Toast.makeText(t, "Error Encountered. LPE06", Toast.LENGTH_SHORT).show();
        }
        else if (responseCode == 5) {
            Toast.makeText(t, "Something wrong from the Developer.\nPlease try after some time", Toast.LENGTH_SHORT).show();
        }
        else if (responseCode == -2) {
            Toast.makeText(t, "Not Supported.", Toast.LENGTH_SHORT).show();
        }
        else if (responseCode == 4) {
            Toast.makeText(t, "It's not available to buy.", Toast.LENGTH_SHORT).show();
        }
        else if (responseCode == 12) {
            Toast.makeText(t, "Network Error.\nPlease check your internet connection", Toast.LENGTH_SHORT).show();
        }
        else if (responseCode == -1) {
            Toast.makeText(t, "Disconnected.\nPlease restart the app", Toast.LENGTH_SHORT).show();
        }
        else if (responseCode == 2) {
            Toast.makeText(t, "It's not available for you or in your region.", Toast.LENGTH_SHORT).show();
        }
        else if (responseCode == 1) {
            Toast.makeText(t, "Purchase cancelled by you", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Stores only the first element of the product list, cast to l_2, in the slot picked by mode.
     * Its text is read through a().a, and every ".00" is removed, so "₹100.00" shows as "₹100"
     * while "₹99.50" stays unchanged. An empty list leaves the slot's earlier value and button
     * text alone and shows Error: 23.
     */
    @Override
    public void a(ArrayList list) {
        AddMonAct t = activity;
        switch (mode){
            case 0:{
                if(!list.isEmpty()){
                    t.listener7 = (l_2) list.get(0);
                    t.buyButton7.setText(t.listener7.a().a.replace(".00",""));
                }else {
                    Toast.makeText(t, "Error: 23", Toast.LENGTH_SHORT).show();
                }
                // 10000 cash exclusive price get
                break;
            }
            case 1:{
                if(!list.isEmpty()){
                    t.listener9 = (l_2) list.get(0);
                    t.buyButton9.setText(t.listener9.a().a.replace(".00",""));

                }else {
                    Toast.makeText(t, "Error: 23", Toast.LENGTH_SHORT).show();
                }
                // 15000 cash exclusive price get
                break;
            }
            case 3:{
                if(!list.isEmpty()){
                    t.listener2 = (l_2) list.get(0);
                    t.buyButton2.setText(t.listener2.a().a.replace(".00",""));

                }else {
                    Toast.makeText(t, "Error: 23", Toast.LENGTH_SHORT).show();
                }
                // 200 cash exclusive price get
                break;
            }
            case 4:{
                if(!list.isEmpty()){
                    t.listener4 = (l_2) list.get(0);
                    t.buyButton4.setText(t.listener4.a().a.replace(".00",""));

                }else {
                    Toast.makeText(t, "Error: 23", Toast.LENGTH_SHORT).show();
                }
                // 1000 cash exclusive price get
                break;}
            // Reached by mode 5 from b and by any other value not listed above, including 2, so
            // all of them fill listener6 and buyButton6.
            default :{
                if(!list.isEmpty()){
                    t.listener6 = (l_2) list.get(0);
                    t.buyButton6.setText(t.listener6.a().a.replace(".00",""));
                }else {
                    Toast.makeText(t, "Error: 23", Toast.LENGTH_SHORT).show();
                }
                // 5000 cash exclusive price get
                break;}
        }
    }

    /**
     * Builds and shows the dialog only for a successful task; a failed task gets a toast and no
     * dialog.
     */
    @Override
    public void onComplete(Task task) {
        if (task.isSuccessful()) {
            AddMonAct t = activity;
            int code = AddMonAct.START_CODE;
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(t);
            LayoutInflater inflater = t.getLayoutInflater();
            @SuppressLint("InflateParams")
            View customAlertLayout = inflater.inflate(R.layout.purchase_dg, null);
            alertDialog.setView(customAlertLayout);

            TextView amountAdded = customAlertLayout.findViewById(R.id.showAmt);
            Button okBtn = customAlertLayout.findViewById(R.id.okBtn);

            // Prints mode as plain text, so an instance built with mode 4 shows "4". The
            // empty-string prefix turns the int into a String, so setText does not treat it as a
            // resource id.
            amountAdded.setText(""+mode);
            final Dialog dialog = alertDialog.create();
            // The OK button gets a ScreenClickListener holding this dialog and the value 5.
            okBtn.setOnClickListener(new app.clicks.ScreenClickListener(dialog,5));
            // A transparent colour 0 background lets the custom layout's own shape show instead of
            // the default dialog frame.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            // Unlike the progress dialog in ProgressDialogHelper, this one can be dismissed with
            // the back key.
            dialog.setCancelable(true);
            dialog.show();
        } else {
            Toast.makeText(activity, "Error Code - LEA102.\nPlease try again later", Toast.LENGTH_SHORT).show();
        }
    }
}
