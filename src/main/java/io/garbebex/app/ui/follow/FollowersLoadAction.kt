package io.garbebex.app.ui.follow

import androidx.lifecycle.viewModelScope
import follower.FollowerParams
import functions.Provider
import kotlinx.coroutines.launch

/**
 * Wraps a followers page request. Mode 0 starts a fresh load; any other value loads more.
 */
class FollowersLoadAction(private val viewModel: FollowersViewModel, private val mode: Int = 0) : Provider {
    suspend fun run() {
        // Parameters come from the view model's current userId and isFollowing.
        val param = FollowerParams(viewModel.userID, viewModel.isFollowers)
        viewModel.repository.refresh(param)
    }

    override fun invoke(): Any {
        // Loading state is set before the coroutine is launched, so observers see it before any
        // result arrives. Every nonzero mode loads more, not just 1.
        viewModel.setLoading()
        viewModel.viewModelScope.launch { if (mode == 0) run() else FollowersLoadMoreAction(viewModel).run() }
        return Unit
    }
}
