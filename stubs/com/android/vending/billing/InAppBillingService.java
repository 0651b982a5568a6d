// Stand-in for the Play Store's billing service (com.android.vending), which a test registers and binds.
package com.android.vending.billing;

import android.os.Binder;

import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InAppBillingService extends Binder {
    private final Map<String, String> prices = new ConcurrentHashMap<>(); // product id -> formatted price
    private final Set<String> tokens = ConcurrentHashMap.newKeySet(); // issued, not yet consumed
    private volatile boolean completeNext; // the store answers unpaid unless the test says otherwise

    public void addProduct(String id, String formattedPrice) {
        prices.put(id, formattedPrice);
    }

    // The buyer pays for the next launched purchase.
    public void completeNextPurchase() {
        completeNext = true;
    }

    public String price(String id) {
        return prices.get(id);
    }

    // The purchase JSON, or null when the purchase ends unpaid (USER_CANCELED).
    public synchronized String buy(String id) {
        if (!completeNext) return null;
        completeNext = false;
        String token = UUID.randomUUID().toString();
        tokens.add(token);
        try {
            return new JSONObject().put("productIds", new JSONArray().put(id)).put("purchaseToken", token)
                    .put("purchaseState", 1).put("acknowledged", false).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    // Result codes: OK 0 for a token the store issued, ITEM_UNAVAILABLE 4 otherwise.
    public int acknowledge(String token) {
        return tokens.contains(token) ? 0 : 4;
    }

    public int consume(String token) {
        return tokens.remove(token) ? 0 : 4;
    }
}
