/*
 * Holds a set of activity callbacks and installs a forwarder into the tracker, so the tracker's
 * start and stop events reach every callback in the set.
 */
package app.activitycallbacks;

import android.app.Activity;

import app.purchase.ActivityLifecycleTracker;

import java.util.HashSet;

public final class ActivityListenerHub {

    public final ActivityLifecycleTracker owner;

    public final HashSet listeners;

    public ActivityListenerHub(ActivityLifecycleTracker activityLifecycleTracker) {
        this.owner = activityLifecycleTracker;
        this.listeners = new HashSet();
        // Runs after listeners is assigned, so the forwarder never reads a null set.
        activityLifecycleTracker.setForwarder(new ActivityLifecycleForwarder(this));
    }

    public final Activity getActivity() {
        return (Activity) kotlin.collections.a_2.z0(this.owner.getCreatedActivities());
    }
}
