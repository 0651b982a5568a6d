// Stand-in for Google Sign-In's Auth API holder: the sign-in Api.
package j2;

import com.google.android.gms.common.api.i_2;

public final class b_2 {
    public static final i_2 b = new i_2("Auth.GOOGLE_SIGN_IN_API");
}
