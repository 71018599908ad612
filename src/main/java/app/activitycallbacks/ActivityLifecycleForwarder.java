/*
 * Fans activity start and stop callbacks out to every listener in the hub's set, so one registered
 * forwarder stands in for all of them.
 */
package app.activitycallbacks;

import android.app.Activity;

import app.base3.ActivityCallback;

import java.util.Iterator;

public final class ActivityLifecycleForwarder implements ActivityCallback {

    public final ActivityListenerHub hub;

    public ActivityLifecycleForwarder(ActivityListenerHub hub) {
        this.hub = hub;
    }

    @Override
    public final void dispatchStarted(Activity activity) {
        // The hub's set is read on each call, so listeners added later still get events; they must
        // not change the set during dispatch, since the HashSet iterator fails fast.
        Iterator it = this.hub.listeners.iterator();
        while (it.hasNext()) {
            ((ActivityCallback) it.next()).dispatchStarted(activity);
        }
    }

    @Override
    public final void dispatchStopped(Activity activity) {
        Iterator it = this.hub.listeners.iterator();
        while (it.hasNext()) {
            ((ActivityCallback) it.next()).dispatchStopped(activity);
        }
    }
}
