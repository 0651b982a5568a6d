// Stand-in for Play Billing's AcknowledgePurchaseResponseListener.
package com.android.billingclient.api;

import s1.h_2;

public interface AcknowledgePurchaseResponseListener {
    void a(h_2 result);
}
