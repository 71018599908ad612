package io.garbebex.app.ui.follow

import follower.FollowerParams

class FollowersLoadAction(private val viewModel: FollowersViewModel) {
    suspend fun run() {
        // Parameters come from the view model's current userId and isFollowing.
        val param = FollowerParams(viewModel.userId, viewModel.isFollowing)
        viewModel.repository.refresh(param)
    }
}
