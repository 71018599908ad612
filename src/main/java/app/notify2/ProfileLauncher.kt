package app.notify2

import androidx.fragment.app.FragmentActivity
import io.garbebex.profile.ui.details.ProfileArgument
import navigation.ProfileOpener
import profile.launcher.createProfileIntentWithDefaultTab

class ProfileLauncher : ProfileOpener {
    /**
     * Opens the profile of the given user id with the default tab.
     */
    override fun openUserProfile(fragmentManager: FragmentActivity, userId: String) {
        // The fragment manager both builds the intent and starts it.
        fragmentManager.startActivity(
            createProfileIntentWithDefaultTab(
                fragmentManager,
                ProfileArgument.ById(userId),
            ),
        )
    }
}
