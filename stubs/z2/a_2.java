// Stand-in for a Play services helper class: the sign-in failure's exception and Play Billing's log events.
package z2;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import s1.h_2;

public final class a_2 {
    public static ApiException w(Status status) {
        return new ApiException(status);
    }

    public static String x0(int event) {
        return "billing event " + event;
    }

    public static String s0(int reason, int operation, h_2 result) {
        return "billing failure " + reason + " in operation " + operation + ": code " + result.a;
    }
}
