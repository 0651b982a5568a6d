/*
 * Turns a tap on a cash-pack button into a purchase flow for the matching bundle, or into back
 * navigation for position 0. Each purchase case builds product params from one product-details
 * object that the price callbacks stored on the activity. It wraps them as a list, builds flow
 * params from that list, and passes them with the activity to billingClient.b. The field is read
 * at click time, not at construction, so a purchase relies on that slot's price query having
 * already answered.
 */
package app.billing;

import android.view.View;

import com.obmetra.jackpot.poy.AddMonAct;

import i.y_2;

import l4.d0_2;
import l4.q_2;

import s1.c_2;
import s1.f_2;

/**
 * A low-level, boilerplate OnClickListener that is repeated for the purchase buttons.
 * Each instance takes a 'position' integer to know which product to purchase;
 * position 0 does not start a purchase.
 */
public final class PurchaseClickListener implements View.OnClickListener {

    /**
     * Fixed at construction: 0 means back, 1 to 9 pick a specific slot, and any other value falls
     * into default.
     */
    public final int position;
    public final AddMonAct activity;
    public PurchaseClickListener(AddMonAct activity, int position) {
        this.position = position;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.position;
        AddMonAct t = activity;
        switch (i) {
            case 0: {
                int code = AddMonAct.START_CODE;
                // Goes through the back dispatcher, so any registered back callbacks run as they
                // would for a hardware back press.
                t.getOnBackPressedDispatcher().onBackPressed();
                break;
            }
            // Positions are offset from slot numbers. Position 1 buys slot 10 (20000bundle), and
            // each position from 2 to 9 buys slot N-1; for example, position 2 buys slot 1
            // (100bundle).
            case 1: {
                // s1.d_2.a() starts a per-product params builder, z takes the stored details, and
                // b() builds the entry that q_2.C wraps.
                y_2 productParams = s1.d_2.a();
                productParams.z(t.listener10);
                d0_2 productList = q_2.C(productParams.b());
                c_2 flowBuilder = f_2.a();
                flowBuilder.b(productList);
                f_2 flowParams = flowBuilder.a();
                // The return value of billingClient.b is ignored, so nothing here reacts to the
                // outcome of the flow.
                t.billingClient.b(t, flowParams);
                break;
            }
            case 2: {
                y_2 productParams = s1.d_2.a();
                productParams.z(t.listener1);
                d0_2 productList = q_2.C(productParams.b());
                c_2 flowBuilder = f_2.a();
                flowBuilder.b(productList);
                f_2 flowParams = flowBuilder.a();
                t.billingClient.b(t, flowParams);
                break;
            }
            case 3: {
                y_2 productParams = s1.d_2.a();
                productParams.z(t.listener2);
                d0_2 productList = q_2.C(productParams.b());
                c_2 flowBuilder = f_2.a();
                flowBuilder.b(productList);
                f_2 flowParams = flowBuilder.a();
                t.billingClient.b(t, flowParams);
                break;
            }
            case 4: {
                y_2 productParams = s1.d_2.a();
                productParams.z(t.listener3);
                d0_2 productList = q_2.C(productParams.b());
                c_2 flowBuilder = f_2.a();
                flowBuilder.b(productList);
                f_2 flowParams = flowBuilder.a();
                t.billingClient.b(t, flowParams);
                break;
            }
            case 5: {
                y_2 productParams = s1.d_2.a();
                productParams.z(t.listener4);
                d0_2 productList = q_2.C(productParams.b());
                c_2 flowBuilder = f_2.a();
                flowBuilder.b(productList);
                f_2 flowParams = flowBuilder.a();
                t.billingClient.b(t, flowParams);
                break;
            }
            case 6: {
                y_2 productParams = s1.d_2.a();
                productParams.z(t.listener5);
                d0_2 productList = q_2.C(productParams.b());
                c_2 flowBuilder = f_2.a();
                flowBuilder.b(productList);
                f_2 flowParams = flowBuilder.a();
                t.billingClient.b(t, flowParams);
                break;
            }
            // Position 7 buys slot 6, the 5000bundle details stored by BillingSetupListener mode
            // 5.
            case 7: {
                y_2 productParams = s1.d_2.a();
                productParams.z(t.listener6);
                d0_2 productList = q_2.C(productParams.b());
                c_2 flowBuilder = f_2.a();
                flowBuilder.b(productList);
                f_2 flowParams = flowBuilder.a();
                t.billingClient.b(t, flowParams);
                break;
            }
            case 8: {
                y_2 productParams = s1.d_2.a();
                productParams.z(t.listener7);
                d0_2 productList = q_2.C(productParams.b());
                c_2 flowBuilder = f_2.a();
                flowBuilder.b(productList);
                f_2 flowParams = flowBuilder.a();
                t.billingClient.b(t, flowParams);
                break;
            }
            case 9: {
                y_2 productParams = s1.d_2.a();
                productParams.z(t.listener8);
                d0_2 productList = q_2.C(productParams.b());
                c_2 flowBuilder = f_2.a();
                flowBuilder.b(productList);
                f_2 flowParams = flowBuilder.a();
                t.billingClient.b(t, flowParams);
                break;
            }
            // Catches position 10 and any value above 9 or below 0, and all of them buy slot 9
            // (15000bundle).
            default: {
                y_2 productParams = s1.d_2.a();
                productParams.z(t.listener9);
                d0_2 productList = q_2.C(productParams.b());
                c_2 flowBuilder = f_2.a();
                flowBuilder.b(productList);
                f_2 flowParams = flowBuilder.a();
                t.billingClient.b(t, flowParams);
                break;
            }
        }
    }
}
