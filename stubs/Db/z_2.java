// Shrunk bundle helper (Db.z_2): reads the Google ID profile picture Uri through androidx.core's BundleCompat.
package Db;

import android.net.Uri;
import android.os.Bundle;
import androidx.core.os.BundleCompat;

public class z_2 {
    public static Object s(Bundle bundle) {
        return BundleCompat.getParcelable(bundle,
                "com.google.android.libraries.identity.googleid.BUNDLE_KEY_PROFILE_PICTURE_URI", Uri.class);
    }
}
