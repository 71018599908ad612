// Shrunk CleverTap logger (E5.l_2): hands on to the library's Logger.
package E5;

import com.clevertap.android.sdk.Logger;

public class l_2 {
    public static void o(String message) {
        Logger.d(message);
    }

    public static void s(String message) {
        Logger.v(message);
    }

    public static void t(String message, Throwable t) {
        Logger.v(message, t);
    }

    public static void u(String tag, String message) {
        Logger.v(tag, message);
    }
}
