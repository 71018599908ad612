/*
 * Counts live activities and, when the last one is destroyed, stops two service controllers and
 * disconnects all room sockets. Background and foreground transitions switch the controllers'
 * services off and on.
 */
package app.purchase

import android.app.Activity
import android.os.Bundle
import io.garbebex.valtara.component.controllers.RoomServiceControllers
import session2.ActivityLifecycleTracker as AppLifecycleCallbacks

class ActivityCounterCallbacks(
    val controller: RoomServiceControllers
) : AppLifecycleCallbacks() {

    var activityCount = 0

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activityCount++
    }

    override fun onActivityDestroyed(activity: Activity) {
        // The shutdown runs only when this decrement reaches exactly zero. For example, two
        // creates followed by two destroys trigger it once, on the second destroy.
        activityCount--
        if (activityCount == 0) {
            controller.selveRenServiceController.onStop()
            controller.velveTraServiceController.onStop()
            controller.roomSocketManager.disconnectAll()
        }
    }

    override fun onBackgrounded(activity: Activity) {
        controller.setServicesActive(false)
    }

    override fun onForegrounded(activity: Activity) {
        controller.setServicesActive(true)
    }

}
