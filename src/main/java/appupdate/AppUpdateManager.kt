package appupdate

import android.app.Activity
import app.featureconfig.RemoteFeatureConfig
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.lang.ref.WeakReference

/**
 * Stand-in for the Play in-app update flow (the Play app-update SDK is not served): it keeps the
 * activity weakly, the remote config that decides the update mode, and the update type last
 * asked for. No update is downloaded, so the "update downloaded" notice never shows.
 */
class AppUpdateManager(activity: Activity) : KoinComponent {
    val activityReference = WeakReference(activity)
    val featureConfig: RemoteFeatureConfig by inject()

    // 0 flexible (install state listener), 1 immediate.
    var updateType: Int = 0

    fun startUpdate(type: Int) {
        updateType = type
    }
}
