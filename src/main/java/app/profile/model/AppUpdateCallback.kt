package app.profile.model

import android.content.IntentSender
import B9.a_2
import B9.d_2
import B9.l_2

/**
 * Success callback for app update info requests of [AppUpdateController], chosen by [kind]:
 *   0: shows the restart dialog once an update has been downloaded
 *   1: resumes an update flow that is already in progress
 *   other: starts the update flow for the stored update type when an update is available
 */
class AppUpdateCallback(
    val owner: AppUpdateController,
    val kind: Int,
) : (Any?) -> Any? {
    /**
     * Every kind casts arg to a_2, so any other argument type throws ClassCastException.
     */
    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> {
            val info = arg as a_2
            // 11: update downloaded
            if (info.b == 11) { owner.showUpdateDialog() }
            Unit
        }
        1 -> {
            val info = arg as a_2
            // 3: update already in progress
            if (info.a == 3) {
                // Only SendIntentException is caught here. If the activity has been collected, the
                // flow is not started.
                try {
                    val activity = owner.activityRef.get()
                    if (activity != null) {
                        d_2.b(info, owner.updateType, activity)
                    }
                } catch (e: IntentSender.SendIntentException) { }
            }
            Unit
        }
        else -> {
            // The flow starts only when the update is available and the lookup for
            // owner.updateType returns non-null. Otherwise nothing happens.
            val info = arg as a_2
            // 2: update available
            if (info.a == 2 &&
                info.a(l_2.a(owner.updateType)) != null
            ) {
                try {
                    val activity = owner.activityRef.get()
                    if (activity != null) {
                        d_2.b(info, owner.updateType, activity)
                    }
                } catch (e: IntentSender.SendIntentException) { }
            }
            Unit
        }
    }
}
