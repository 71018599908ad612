// Shrunk CleverTap manifest-info class (K6.E_2): hands on to the library's ManifestInfo.
package K6;

import android.content.Context;
import com.clevertap.android.sdk.ManifestInfo;

public class E_2 {
    public static String s;
    public static String t;
    public final boolean e;
    public final String h;

    private E_2(ManifestInfo info) {
        e = info.isSSLPinningEnabled();
        h = info.getFCMSenderId();
        s = info.getProxyDomain();
        t = info.getSpikeyProxyDomain();
    }

    public static synchronized E_2 b(Context context) {
        return new E_2(ManifestInfo.getInstance(context));
    }
}
