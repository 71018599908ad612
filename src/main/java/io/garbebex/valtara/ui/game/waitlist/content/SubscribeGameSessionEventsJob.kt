/*
 * Suspends while collecting the session manager's event flow, passing each event to a
 * ShimmerCollector built from the view model and 27.
 */
package io.garbebex.valtara.ui.game.waitlist.content

import app.shimmer.ShimmerCollector
import io.garbebex.valtara.component.live.game.impl.GameSessionManagerImpl

class SubscribeGameSessionEventsJob(
    private val viewModel: GameWaitListContentViewModel
) {
    suspend operator fun invoke() {
        (viewModel.repository as GameSessionManagerImpl).events.collect(ShimmerCollector(viewModel, 27))
    }
}
