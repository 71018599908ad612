package launchers

import android.app.Activity
import io.garbebex.profile.ui.details.ProfileArgument
import io.profile.api.launcher.ProfileTab
import profile.launcher.createProfileIntentWithDefaultTab

/**
 * Opens the own profile on tab. kind is kept as the caller passes it.
 */
class ProfileOpenAction(val kind: Int, private val activity: Activity, private val tab: ProfileTab) : () -> Unit {
    override fun invoke() {
        activity.startActivity(createProfileIntentWithDefaultTab(activity, ProfileArgument.Me, tab))
    }
}
