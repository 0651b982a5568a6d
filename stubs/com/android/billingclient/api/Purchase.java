// Stand-in for Play Billing's Purchase: the purchase JSON the store hands out.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class Purchase {
    public final JSONObject c;

    public Purchase(String json) {
        try {
            c = new JSONObject(json);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    // The product ids
    public List<String> a() {
        JSONArray ids = c.optJSONArray("productIds");
        List<String> list = new ArrayList<>();
        for (int i = 0; i < ids.length(); i++) {
            list.add(ids.optString(i));
        }
        return list;
    }
}
