package io.garbebex.valtara.ui.home.dm

import android.os.Bundle
import androidx.navigation.NavDirections
import io.garbebex.valtara.R

/** The paid chat home's navigation actions. */
class FeedMainFragmentDirections private constructor() {

    /** The recently live and active users list, told whether to show only live users. */
    private data class ToRecentlyLiveAndActiveUsers(val isLive: Boolean) : NavDirections {
        override val actionId: Int get() = R.id.action_feedMainFragment_to_recentlyLiveAndActiveUsersFragment
        override val arguments: Bundle get() = Bundle().apply { putBoolean("isLive", isLive) }
    }

    companion object {
        fun actionFeedMainFragmentToRecentlyLiveAndActiveUsersFragment(isLive: Boolean): NavDirections =
            ToRecentlyLiveAndActiveUsers(isLive)
    }
}
