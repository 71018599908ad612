/*
 * Tracks created and resumed activities in two lists and tells the worker to save once the created
 * list empties. Resume and pause are passed to an optional forwarder as started and stopped. On
 * resume, if the activity's intent has a pt_id extra equal to "pt_rating" or "pt_product_display",
 * the notification whose id is in the notificationId extra is cancelled.
 */
package app.purchase

import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import android.content.Context.NOTIFICATION_SERVICE
import android.os.Bundle
import io.garbebex.app.components.activity.ActivityStateWorker
import app.activitycallbacks.ActivityLifecycleForwarder

class ActivityLifecycleTracker(val worker: ActivityStateWorker) :
    Application.ActivityLifecycleCallbacks {

    val createdActivities = mutableListOf<Activity>()
    val resumedActivities = mutableListOf<Activity>()

    /**
     * Stays null until assigned, and while null the resume and pause dispatches are skipped.
     */
    var forwarder: ActivityLifecycleForwarder? = null

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        createdActivities.add(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        createdActivities.remove(activity)
        // Fires whenever a destroy leaves the list empty. An activity that was never added leaves
        // the list unchanged.
        if (createdActivities.isEmpty()) {
            worker.onSaveTip()
        }
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
        resumedActivities += activity
        forwarder?.dispatchStarted(activity)
        val data = activity.intent?.extras
        // When pt_id matches, notificationId must be an Int extra, because the cast below throws
        // for a missing or non-Int value.
        if(data != null &&  data.containsKey("pt_id") && data["pt_id"] == "pt_rating") {
            val nm = activity.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            (data["notificationId"] as Int).let { nm.cancel(it) }
        }
        if(data != null && data.containsKey("pt_id") && data["pt_id"] == "pt_product_display") {
            val nm = activity.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            (data["notificationId"] as Int).let { nm.cancel(it) }
        }
    }

    override fun onActivityPaused(activity: Activity) {
        resumedActivities -= activity
        forwarder?.dispatchStopped(activity)
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, savedInstanceState: Bundle) {
    }
}
