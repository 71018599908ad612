// Stand-in: androidx.core.view.OneShotPreDrawListener under the short name a shrinker gave it (Z1.v_2);
// a(view, runnable) is OneShotPreDrawListener.add(view, runnable), handed on to androidx.core.
package Z1;

import android.view.View;

import androidx.core.view.OneShotPreDrawListener;

public final class v_2 {
    private v_2() {
    }

    public static OneShotPreDrawListener a(View view, Runnable runnable) {
        return OneShotPreDrawListener.add(view, runnable);
    }
}
