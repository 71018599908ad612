package app.profile.tabs

import app.featureconfig.RemoteFeatureConfig
import io.garbebex.profile.ui.details.ProfileFragmentType

/**
 * The profile tab settings: the remote config that lists the tabs by name ([content]) and the tab
 * types those names may match ([tabTypes]: every known type).
 */
class ProfileTab(val content: RemoteFeatureConfig) {
    val tabTypes: List<ProfileFragmentType> = ProfileFragmentType.entries
}
