// A stand-in for a shrunk library class (short names from a shrinker): T is the data-binding
// adapters' TextViewBindingAdapter.setText, which the generated bindings call (databinding-adapters
// is not served). It puts the text on the view only when it differs from what the view shows.
// y/o/m are datatransport's Logging helpers (getTag, e, d) under their shrunk names; they hand on
// to the served com.google.android.datatransport.runtime.logging.Logging.
package X7;

import android.os.Build;
import android.text.Spanned;
import android.widget.TextView;

import com.google.android.datatransport.runtime.logging.Logging;

public final class r_2 {
    private r_2() {
    }

    /** setText */
    public static void T(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        if (text == oldText || (text == null && oldText.length() == 0)) {
            return;
        }
        if (text instanceof Spanned ? text.equals(oldText) : text != null && text.toString().equals(oldText.toString())) {
            return;
        }
        view.setText(text);
    }

    /** The log tag of a transport class: "TransportRuntime." + tag, cut to 23 characters before API 26. */
    public static String y(String tag) {
        String full = "TransportRuntime." + tag;
        return Build.VERSION.SDK_INT < 26 && full.length() > 23 ? full.substring(0, 23) : full;
    }

    /** Logs an error with its cause. */
    public static void o(Throwable e, String tag, String message) {
        Logging.e(tag, message, e);
    }

    /** Logs a debug line formatted with one argument. */
    public static void m(String tag, String format, Object arg) {
        Logging.d(tag, format, arg);
    }
}
