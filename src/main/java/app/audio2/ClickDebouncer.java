/*
 * Lets a provider run at most once per 500 ms window, tracked under one fixed key in a shared map.
 * The map is cleared when observeLifecycle is called and again on each ON_PAUSE, so the first
 * click after a pause always runs.
 */
package app.audio2;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import functions.Provider;

import java.util.LinkedHashMap;

public final class ClickDebouncer implements LifecycleObserver {
    public final LinkedHashMap<String, Long> lastClickTimes = new LinkedHashMap<>();

    public static void runDebounced(ClickDebouncer cylaRaFragment, Provider provider) {
        long lastClickTime = (cylaRaFragment.lastClickTimes.get("Kurka") != null ? (Long) cylaRaFragment.lastClickTimes.get("Kurka") : 0L);
        long currentTimeMillis = System.currentTimeMillis();
        // The comparison is strict: a click at 1000 runs, at 1500 it is dropped (500 is not >
        // 500), at 1501 it runs. With no entry the last time reads as 0, so the click runs.
        if (currentTimeMillis - lastClickTime > 500) {
            // Only clicks that run are recorded, so dropped taps do not push the window forward.
            cylaRaFragment.lastClickTimes.put("Kurka", currentTimeMillis);
            provider.invoke();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private void reset() {
        lastClickTimes.clear();
    }

    public final void observeLifecycle(LifecycleOwner owner) {
        reset();
        owner.getLifecycle().addObserver(ClickDebouncer.this);
    }
}
