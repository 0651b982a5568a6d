// Stand-in for Google Play services' GoogleApi.Settings: the error mapper and the looper of a client.
package com.google.android.gms.common.api;

import android.os.Looper;

import errors.ErrorMapper;

public final class k_2 {
    public final ErrorMapper a;
    public final Looper b;

    public k_2(ErrorMapper mapper, Looper looper) {
        this.a = mapper;
        this.b = looper;
    }
}
