// Stand-in for the shrunk CleverTap device-info class (K6.A_2) whose fields AppUtils.buildDeviceInfo reads. The library's
// own DeviceInfo keeps these private, so the facts are read here from android.os.Build and the context; the device type is
// handed on to the library's DeviceInfo.getDeviceType.
package K6;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import java.util.Locale;

public class A_2 {
    public final Object a = new Object();
    public final Context e;
    public boolean i;
    private String googleAdId;
    private a cached;

    public A_2(Context context) {
        this.e = context;
    }

    public static int h(Context context) {
        return com.clevertap.android.sdk.DeviceInfo.getDeviceType(context);
    }

    public String i() {
        return googleAdId;
    }

    public synchronized a e() {
        if (cached == null) cached = new a(e);
        return cached;
    }

    /** The cached device facts. */
    public static final class a {
        public String a, b, c, d, g, h, i, j, k, m, q;
        public int e, f, l, n, o, p;

        a(Context context) {
            PackageInfo info = null;
            try {
                info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            } catch (Exception ignored) {
            }
            b = info != null ? String.valueOf(info.versionCode) : "0";
            m = info != null ? info.versionName : null;
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            c = tm != null ? tm.getNetworkOperatorName() : null;
            d = tm != null ? tm.getSimCountryIso() : null;
            i = tm != null ? String.valueOf(tm.getPhoneType()) : null;
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            e = dm.densityDpi;
            f = dm.heightPixels;
            n = dm.widthPixels;
            g = Build.MANUFACTURER;
            h = Build.MODEL.replace(Build.MANUFACTURER, "");
            j = "Android";
            k = Build.VERSION.RELEASE;
            l = Build.VERSION.SDK_INT;
            q = Locale.getDefault().toString();
            a = context.getPackageManager().hasSystemFeature("android.hardware.bluetooth_le") ? "ble" : null;
            o = 0;
            p = 0;
        }
    }
}
