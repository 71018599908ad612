/*
 * Supplies LiveFragment dependencies on demand: state 0 fetches FeedStateController, state 1
 * fetches SwipeTipController, both from the fragment's scope, and any other state returns the
 * fragment itself.
 */
package app.liveroom.navargs

import callback.Provider
import io.garbebex.valtara.ui.live.LiveFragment
import feed.FeedStateController
import scopes.ScopeLookup
import swipe.SwipeTipController

class LiveFragmentResolver(val ref: LiveFragment, val state: Int) : Provider {

    override fun invoke(): Any = when (state) {
        0 -> ScopeLookup.scopeOf(ref).get<FeedStateController>(FeedStateController::class, null, null)
        1 -> ScopeLookup.scopeOf(ref).get<SwipeTipController>(SwipeTipController::class, null, null)
        else -> ref
    }
}
