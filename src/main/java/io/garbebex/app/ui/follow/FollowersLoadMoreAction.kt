/*
 * Calls the repository's load, not refresh, with the view model's user id and followers flag.
 */
package io.garbebex.app.ui.follow

import follower.FollowerParams

class FollowersLoadMoreAction(private val viewModel: FollowersViewModel) {
    suspend fun run() {
        val param = FollowerParams(viewModel.userID, viewModel.isFollowers)
        viewModel.repository.load(param)
    }
}
