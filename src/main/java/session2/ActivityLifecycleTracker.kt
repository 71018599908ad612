/*
 * Derives app-level foreground and background transitions from activity start and stop callbacks
 * and hands them to subclasses through the required onForegrounded and the optional
 * onBackgrounded. Only the start and stop callbacks carry logic; the others are empty, and several
 * are final so subclasses cannot hook them. The counter and flag are unsynchronized and rely on
 * the platform delivering lifecycle callbacks on the main thread.
 */
package session2

import android.app.Activity
import android.app.Application
import android.os.Bundle

// Counts started activities to tell when the app comes to the foreground or goes to the background.
abstract class ActivityLifecycleTracker : Application.ActivityLifecycleCallbacks {
    private var startedCount = 0
    /**
     * Carries the stopped activity's configuration-change flag over to the next start. During a
     * rotation the old activity stops with the flag true and its replacement starts while the flag
     * is still set, so neither transition fires.
     */
    private var changingConfiguration = false

    abstract fun onForegrounded(activity: Activity)
    open fun onBackgrounded(activity: Activity) {}

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    final override fun onActivityStarted(activity: Activity) {
        startedCount++
        if (startedCount == 1 && !changingConfiguration) {
            onForegrounded(activity)
        }
        // Cleared after every start so that a later real background is not mistaken for a
        // rotation.
        changingConfiguration = false
    }

    final override fun onActivityResumed(activity: Activity) {}
    final override fun onActivityPaused(activity: Activity) {}
    final override fun onActivityStopped(activity: Activity) {
        startedCount--
        changingConfiguration = activity.isChangingConfigurations
        // Example: with one activity open the user presses Home, the count goes from 1 to 0 with
        // the flag false, and onBackgrounded runs.
        if (startedCount == 0 && !changingConfiguration) {
            onBackgrounded(activity)
        }
    }

    override fun onActivityDestroyed(activity: Activity) {}
    final override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
