// A stand-in for the Facebook SDK's app event queue under the short name a shrinker gave it (O7.d_2): d =
// flush the queued events and wait; hands on to the served AppEventQueue (Kotlin-internal, so this is Java).
package O7;

import com.facebook.appevents.AppEventQueue;
import com.facebook.appevents.FlushReason;

public final class d_2 {
    private d_2() {
    }

    public static void d(FlushReason reason) {
        AppEventQueue.flushAndWait(reason);
    }
}
