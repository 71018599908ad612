package profile.launcher

import android.content.Context
import android.content.Intent
import io.garbebex.profile.ui.details.ProfileArgument
import io.profile.api.launcher.ProfileTab

/**
 * Builds an explicit Intent that opens io.garbebex.app.ui.profile.UserProfileActivity (named by class name)
 * for [profileArgument] on [initialTab].
 */
fun createProfileIntent(
    context: Context,
    profileArgument: ProfileArgument,
    initialTab: ProfileTab,
    animationEnabled: Boolean,
): Intent {
    return Intent().setClassName(context, "io.garbebex.app.ui.profile.UserProfileActivity").apply {
        // These key strings must match the ones used to read this Intent, and these putExtra
        // overloads need ProfileArgument and ProfileTab to be Parcelable or Serializable.
        putExtra("EXTRA_PROFILE_ARGUMENT", profileArgument)
        putExtra("EXTRA_INITIAL_TAB", initialTab)
        putExtra("_animation_enabled", animationEnabled)
    }
}

/** Builds the profile Intent with animation disabled; the tab defaults to [ProfileTab.Info]. */
fun createProfileIntentWithDefaultTab(
    context: Context,
    argument: ProfileArgument,
    tab: ProfileTab = ProfileTab.Info,
): Intent = createProfileIntent(context, argument, tab, animationEnabled = false)
