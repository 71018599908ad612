package app.waitlist2

import app.game.GameWaitListChanged
import app.liveroom.event.ParticipantCountChanged
import app.valtara.events.NoOpRoomSession
import io.garbebex.valtara.ui.game.waitlist.GameWaitListViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Keeps the game wait-list screen's two badge counts current, as GameWaitListViewModelInit seeds them:
 * kind 0 collects the game session's events (a GameWaitListChanged gives the players' wait-list size,
 * exitEvent); kind 1 collects the room's events (a ParticipantCountChanged re-reads the speakers' wait
 * list, joinEvent). Other events are ignored.
 */
class WaitListStateCollector(private val viewModel: GameWaitListViewModel, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> if (value is GameWaitListChanged) viewModel.exitEvent.setValue(value.members.size)
            else -> if (value is ParticipantCountChanged) {
                val engine = viewModel.liveComponent.getService()?.getRoomViewModel() ?: NoOpRoomSession()
                viewModel.joinEvent.setValue(engine.fetchGiftList().size)
            }
        }
    }
}
