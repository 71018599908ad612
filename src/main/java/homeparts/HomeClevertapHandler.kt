package homeparts

import android.app.Activity
import android.content.Context
import app.base3.GarbebexActivityNavigator
import tracking.Tracker

/**
 * Acts on what CleverTap's in-app and inbox messages ask of the home screen: a message's link
 * opens through the app's navigator while the home screen is alive.
 */
class HomeClevertapHandler(
    val context: Context,
    private val activity: Activity,
    private val navigator: GarbebexActivityNavigator,
    val tracker: Tracker
) {
    fun openLink(url: String?) {
        if (url.isNullOrBlank() || activity.isFinishing) return
        navigator.openUrl(activity, url)
    }
}
