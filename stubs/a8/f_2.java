// A stand-in for the class that a shrinker merged under the short name a8.f_2: the base of the
// settings toggle actions (ToggleNotifications, ToggleMessageTones take an int) and a static helper
// of androidx.core (w: an asynchronous Handler on a looper, handed on to HandlerCompat).
package a8;

import android.os.Handler;
import android.os.Looper;

import androidx.core.os.HandlerCompat;

public abstract class f_2 {
    public f_2(int kind) {
    }

    public static Handler w(Looper looper) {
        return HandlerCompat.createAsync(looper);
    }
}
