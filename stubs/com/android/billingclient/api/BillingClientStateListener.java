// Stand-in for Play Billing's BillingClientStateListener: the result of connecting to the store.
package com.android.billingclient.api;

import s1.h_2;

public interface BillingClientStateListener {
    void b(h_2 result);
}
