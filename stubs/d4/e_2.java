// Stand-in for AndroidX emoji2's signature reader (DefaultEmojiCompatConfig's helper).
package d4;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

public abstract class e_2 {
    public abstract Signature[] j(PackageManager packageManager, String packageName)
            throws PackageManager.NameNotFoundException;
}
