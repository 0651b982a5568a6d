// Stand-in for Google Play services' Api: names a service API (here Google Sign-In).
package com.google.android.gms.common.api;

public final class i_2 {
    public final String a;

    public i_2(String name) {
        this.a = name;
    }
}
