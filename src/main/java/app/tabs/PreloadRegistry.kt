package app.tabs

import io.garbebex.profile.ui.details.ProfileFragmentType
import io.profile.api.launcher.ProfileTab

/**
 * The profile pager's page set (ProfileStateObserver builds it; ScreenPagerAdapter kind 1 reads it): the tabs as the
 * profile's tab list gives them and the page types the pager builds, one page per type, in order.
 */
class PreloadRegistry(
    @JvmField val tabs: List<ProfileTab>,
    fragmentTypes: List<ProfileFragmentType>,
) {
    @JvmField
    val fragmentTypes: ArrayList<ProfileFragmentType> = ArrayList(fragmentTypes)

    /** The same page types under the name ProfileStateObserver reads. */
    val pageTypes: List<ProfileFragmentType> get() = fragmentTypes
}
