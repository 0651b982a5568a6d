// Stand-in for Play Billing's ConsumeResponseListener.
package com.android.billingclient.api;

import s1.h_2;

public interface ConsumeResponseListener {
    void b(h_2 result);
}
