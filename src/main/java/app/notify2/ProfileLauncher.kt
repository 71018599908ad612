package app.notify2

import androidx.fragment.app.L_2
import io.garbebex.app.ui.profile.UserProfileActivity
import io.garbebex.profile.ui.details.ProfileArgument
import navigation.ProfileOpener
import profile.launcher.createProfileIntentWithDefaultTab

class ProfileLauncher : ProfileOpener {
    /**
     * Despite the name, this opens the profile of the given user id with the default tab.
     */
    fun getLuckyOption(fragmentManager: L_2, userId: String) {
        val stable = UserProfileActivity.stable
        // The fragment manager both builds the intent and starts it.
        fragmentManager.startActivity(
            createProfileIntentWithDefaultTab(
                fragmentManager,
                ProfileArgument.ById(userId),
                null,
                12,
            ),
        )
    }
}
