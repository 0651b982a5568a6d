/*
 * Reacts to billing outcomes on an AddMonAct. onPurchasesUpdated sends each completed purchase to
 * the activity's acknowledge and consume steps, leaves pending ones with a toast, and maps failure
 * codes to messages. On an OK result with a non-null auth.f, b credits the cash amount that
 * matches the product id of activity.purchase. On code 7, a repeats acknowledge and consume on
 * that same stored purchase. Both a and b read activity.purchase rather than a parameter, so they
 * depend on the activity having set it to the purchase in hand.
 */
package app.billing;

import android.widget.Toast;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.obmetra.jackpot.poy.AddMonAct;

import java.util.List;

import org.json.JSONObject;

import s1.h_2;

/**
 * Handles the results of the Google Play Billing purchase flow.
 * This class is responsible for processing successful transactions,
 * handling already owned items, and dealing with various error responses
 * (e.g., user cancellation, network issues).
 */
public final class PurchaseResultHandler implements PurchasesUpdatedListener, AcknowledgePurchaseResponseListener, ConsumeResponseListener {

    public final AddMonAct activity;
    public PurchaseResultHandler(AddMonAct activity) {
        this.activity = activity;
    }

    // Response code 7 means the item is already owned.
    public final void a(h_2 billingResult) {
        // Check if the response code is not 0
        if (billingResult.a != 0) {
            // At this point, we know that the responseCode is not 0
            if (billingResult.a == 7) {
                // Acknowledges before consuming, the same order used in onPurchasesUpdated. Code 0
                // and every other non-zero code do nothing here.
                activity.acknowledgePurchase(activity.purchase);
                activity.consumePurchase(activity.purchase);
            }
        }
    }

    /**
     * Only the first product id of activity.purchase is compared, against ten fixed ids. An id
     * outside that list, a non-zero code or a null auth.f credits nothing.
     */
    public final void b(h_2 billingResult){
        if (billingResult.a == 0) {
            if (activity.auth.f != null) {
                if(activity.purchase.a().get(0).equals("100bundle")){
                    // 100bundle maps to cashAmount1, and so on in order up to 20000bundle and
                    // cashAmount10, the same slot order used for the price buttons.
                    activity.addCash(activity.cashAmount1);
                }else if(activity.purchase.a().get(0).equals("200bundle")){
                    activity.addCash(activity.cashAmount2);
                }else if(activity.purchase.a().get(0).equals("500bundle")){
                    activity.addCash(activity.cashAmount3);
                }else if(activity.purchase.a().get(0).equals("1000bundle")){
                    activity.addCash(activity.cashAmount4);
                }else if(activity.purchase.a().get(0).equals("2000bundle")){
                    activity.addCash(activity.cashAmount5);
                }else if(activity.purchase.a().get(0).equals("5000bundle")){
                    activity.addCash(activity.cashAmount6);
                }else if(activity.purchase.a().get(0).equals("10000bundle")){
                    activity.addCash(activity.cashAmount7);
                }else if(activity.purchase.a().get(0).equals("12000bundle")){
                    activity.addCash(activity.cashAmount8);
                }else if(activity.purchase.a().get(0).equals("15000bundle")){
                    activity.addCash(activity.cashAmount9);
                }else if(activity.purchase.a().get(0).equals("20000bundle")){
                    activity.addCash(activity.cashAmount10);
                }
            }
        }
    }

    /**
     * Only code 0 with a non-null list processes purchases. Code 0 with a null list, and codes
     * such as 7 or 8, match no branch and return silently.
     */
    public final void onPurchasesUpdated(h_2 billingResult, List<Purchase> purchases) {
        int responseCode = billingResult.a;
        if (responseCode == 0
                && purchases != null) {
            // purchaseState defaults to 1 when the key is missing, so such a purchase counts as
            // not pending and is acknowledged and consumed.
            for (Purchase purchase : purchases) {
                // A stored purchase state of 4 marks a pending purchase.
                if (purchase.c.optInt("purchaseState", 1) == 4) {
                    JSONObject object = purchase.c;
                    if (object.optInt("purchaseState", 1) != 4) {
                        object.optInt("purchaseState", 1);
                    } else {
                        // Lets notify the user that payment is pending.
                        Toast.makeText(activity, " Purchase is Pending.\nPlease complete or cancel that from Play Store", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // A non-pending purchase is acknowledged and then consumed, each as its own
                    // call on the activity; a pending purchase gets neither call.
                    activity.acknowledgePurchase(purchase);
                    activity.consumePurchase(purchase);
                }
            }
        } else if (responseCode == 1) {
            // Code 1 reads as an abort here, while BillingSetupListener words the same code as a
            // cancellation.
            Toast.makeText(activity, "Purchase abort", Toast.LENGTH_SHORT).show();
        } else if (responseCode == 3) {
            Toast.makeText(activity, "Service is not available.", Toast.LENGTH_SHORT).show();
        } else if (responseCode == 6) {
            Toast.makeText(activity, "Error Encountered. LPE06", Toast.LENGTH_SHORT).show();
        } else if (responseCode == 5) {
            Toast.makeText(activity, "Something wrong from the Developer.\nPlease try after some time", Toast.LENGTH_SHORT).show();
        } else if (responseCode == -2) {
            Toast.makeText(activity, "Not Supported.", Toast.LENGTH_SHORT).show();
        } else if (responseCode == 4) {
            Toast.makeText(activity, "It's not available to buy.", Toast.LENGTH_SHORT).show();
        } else if (responseCode == 12) {
            Toast.makeText(activity, "Network Error.\nPlease check your internet connection", Toast.LENGTH_SHORT).show();
        } else if (responseCode == -1) {
            Toast.makeText(activity, "Disconnected.\nPlease restart the app", Toast.LENGTH_SHORT).show();
        } else if (responseCode == 2) {
            Toast.makeText(activity, "It's not available for you or in your region.", Toast.LENGTH_SHORT).show();
        }
    }
}
