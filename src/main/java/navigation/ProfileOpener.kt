package navigation

import androidx.fragment.app.FragmentActivity

/**
 * Opens a user's profile screen from an activity (app.notify2.ProfileLauncher does it with the default tab).
 */
interface ProfileOpener {
    fun openUserProfile(activity: FragmentActivity, userId: String)
}
