package io.garbebex.profile.ui.details

import androidx.annotation.StringRes
import io.garbebex.profile.R

/**
 * The tabs a profile can show. The pager builds each tab's fragment by ordinal (0 info, 1 rooms,
 * 2 kundli), and the remote tab lists name them case-insensitively. [titleRes] is the tab's title in the profile's
 * tab strip (LambdaDispatcher kind 13).
 */
enum class ProfileFragmentType(@StringRes val titleRes: Int) {
    Profile(R.string.profile_tab_info),
    Rooms(R.string.rooms),
    Kundli(R.string.profile_tab_kundli),
}
