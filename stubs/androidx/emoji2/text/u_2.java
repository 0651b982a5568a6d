// Stand-in for AndroidX emoji2's font-request metadata loader.
package androidx.emoji2.text;

import android.content.Context;

import i.r_2;

public class u_2 {
    public final Context context;
    public final r_2 request;

    public u_2(Context context, r_2 request) {
        this.context = context;
        this.request = request;
    }
}
