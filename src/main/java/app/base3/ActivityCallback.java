package app.base3;

import android.app.Activity;

/**
 * Hears when an activity comes to the front (resumed) and leaves it (paused);
 * ActivityLifecycleForwarder relays both to each listener its hub holds.
 */
public interface ActivityCallback {

    void dispatchStarted(Activity activity);

    void dispatchStopped(Activity activity);
}
