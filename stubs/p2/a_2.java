// Stand-in for Google Sign-In's GoogleSignInClient: gives the Intent that opens the account picker.
package p2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.i_2;
import com.google.android.gms.common.api.k_2;

public final class a_2 {
    public final GoogleSignInOptions a;

    public a_2(Context context, Activity activity, i_2 api, GoogleSignInOptions options, k_2 settings) {
        this.a = options;
    }

    // The picker behind it is not rebuilt: whoever answers it returns a "googleSignInAccount" extra.
    public Intent getSignInIntent() {
        Intent intent = new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
        intent.setPackage("com.google.android.gms");
        intent.putExtra("serverClientId", a.r);
        return intent;
    }
}
