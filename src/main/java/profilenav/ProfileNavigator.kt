package profilenav

import android.app.Activity
import io.garbebex.app.ui.profile.UserProfileActivity
import io.garbebex.profile.ui.details.ProfileArgument
import io.profile.api.launcher.ProfileTab

/** Opens a user's profile screen from a room. */
class ProfileNavigator {

    /** The profile of [userId], on its info tab. */
    fun openProfile(activity: Activity, userId: String) {
        activity.startActivity(UserProfileActivity.newIntent(activity, ProfileArgument.ById(userId), ProfileTab.Info))
    }
}
