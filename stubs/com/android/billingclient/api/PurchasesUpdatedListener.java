// Stand-in for Play Billing's PurchasesUpdatedListener: the result of a launched purchase.
package com.android.billingclient.api;

import java.util.List;

import s1.h_2;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(h_2 result, List<Purchase> purchases);
}
