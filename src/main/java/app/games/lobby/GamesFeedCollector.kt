package app.games.lobby

import app.tasks.ActionDispatcher
import game.lobby.LobbyEvent
import io.valtara.domain.entity.room.RoomShort
import io.garbebex.valtara.ui.home.community.games.v2.GamesFeedViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import paging.LoadingState
import paging.PagingState
import paging.RefreshingState

/**
 * caseIndex picks the source being collected. 0 gives lobby events, 1 gives paging states, and any
 * other value gives the room list.
 */
class GamesFeedCollector(
    private val viewModel: GamesFeedViewModel,
    private val caseIndex: Int,
) : FlowCollector<Any?>{
    override suspend fun emit(value: Any?) {
        when(caseIndex){
            0 -> {
                // Each case casts value to its own type, so a mismatched index throws
                // ClassCastException.
                viewModel.stateFlow.emit(ActionDispatcher(value as LobbyEvent, 29).invoke(viewModel.currentState()))
            }
            1 -> {
                val roomsFeedState = value as PagingState
                // isRefreshing stays true only while the new paging state is still loading.
                viewModel.joinInProgress.value = roomsFeedState is RefreshingState
                // The paging state and the room list arrive on two collectors at once: each changes the state it
                // finds in place (update), so neither drops the other's change.
                viewModel.stateFlow.update {
                    it.copy(
                        roomsFeedState = roomsFeedState,
                        isRefreshing = it.isRefreshing && roomsFeedState is LoadingState
                    )
                }
            }
            else -> {
                // A new room list always ends refreshing.
                viewModel.stateFlow.update {
                    it.copy(rooms = value as List<RoomShort>, isRefreshing = false)
                }
            }
        }
    }
}
