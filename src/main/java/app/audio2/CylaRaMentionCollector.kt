/*
 * Collects values from one of the fragment's flows, the flow chosen by id. With id 0 it animates
 * the overlay whenever a RoomAssetClear value arrives and ignores every other value. Any other id
 * treats each value as a SearchState: an empty state tells the first resumed RoomControlCallback
 * among the parent fragment's fragments that screen sharing is off and hides the mention list,
 * while a query state turns sharing on, shows the list and searches room members with the query.
 */
package app.audio2

import android.view.View
import app.databinding3.LiveRoomBinding2
import app.valtara.assets.AssetsCleared as RoomAssetClear
import app.search.AddToSeatViewModel as SearchEmpty
import app.search.SearchQuery
import app.search.SearchState
import io.garbebex.valtara.ui.audio.CylaRaFragment
import kotlinx.coroutines.flow.FlowCollector
import io.garbebex.valtara.component.mention.MentionManager
import app.liveroom.navargs.RoomControlCallback
import fragmentutils.collectFragments

internal class CylaRaMentionCollector(
    private val fragment: CylaRaFragment,
    // Selects which of the fragment's flows this collector handles.
    private val id: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (id) {
            0 -> {
                if (value is RoomAssetClear) {
                    fragment.animateOverlay(false, true)
                }
            }

            else -> {
                // With a nonzero id every emitted value must be a SearchState, or this cast throws
                // ClassCastException.
                val state = value as SearchState
                when (state) {
                    is SearchEmpty -> {
                        collectFragments(fragment.parentFragment).filter { it.isResumed }
                            .filterIsInstance<RoomControlCallback>().firstOrNull()?.setScreenShared(false)

                        (fragment.binding!! as LiveRoomBinding2).mentionFragment.visibility = View.GONE
                    }

                    is SearchQuery -> {
                        collectFragments(fragment.parentFragment).filter { it.isResumed }
                            .filterIsInstance<RoomControlCallback>().firstOrNull()?.setScreenShared(true)
                        (fragment.binding!! as LiveRoomBinding2).mentionFragment.visibility = View.VISIBLE

                        (fragment.delegateAdapter.value as MentionManager).searchMembers(fragment.roomId ?: return, state.query)
                    }
                }
            }
        }
    }
}
