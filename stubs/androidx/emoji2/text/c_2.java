// Stand-in for AndroidX emoji2's signature reader for API < 28 (PackageInfo.signatures).
package androidx.emoji2.text;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

public class c_2 extends d4.e_2 {
    public c_2(int version) {
    }

    @Override
    @SuppressWarnings("deprecation")
    public Signature[] j(PackageManager packageManager, String packageName)
            throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
    }
}
