/*
 * Suspends while collecting the repository's items flow, passing each value to a
 * DispatchingCollector of kind KIND_ALWAYS_FOLLOWERS_LOAD.
 */
package io.garbebex.app.ui.follow

import app.dispatch2.DispatchingCollector

class SubscribeProvidersAction(private val viewModel: FollowersViewModel) {
    suspend fun run() {
        viewModel.repository.itemsFlow.collect(DispatchingCollector(viewModel, DispatchingCollector.KIND_ALWAYS_FOLLOWERS_LOAD))
    }
}
