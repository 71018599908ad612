/*
 * Keeps the poll widget's display state in observable flows: render mode, visibility, question,
 * selected option, vote-count text and the poll's lifecycle state. Callers push room, poll and
 * participant data through the update methods, each of which recomputes one flow. onPollEvent
 * moves pollStateFlow, which updateVisibility then reads for viewers. resolveDataSource falls back
 * to a NoOpRoomSession when no service or room view model is bound, so the media check always has
 * an object to ask.
 */
package app.live.poll

import io.garbebex.app.R

import android.content.Context
import app.flow.transform.FlowFactory
import events.PollEvent
import app.valtara.events.NoOpRoomSession
import app.live.room.RoomEngine as DataSourceProvider
import coroutine.ActiveJob
import kotlinx.coroutines.CoroutineScope
import io.garbebex.valtara.component.live.RoomServiceBinder
import io.garbebex.valtara.component.live.poll.PollSession
import io.garbebex.valtara.domain.entity.ChatParticipant
import io.garbebex.valtara.domain.entity.Room
import io.garbebex.valtara.domain.entity.poll.Poll
import io.garbebex.valtara.domain.entity.poll.PollState
import io.garbebex.valtara.ui.poll.widget.PollRenderMode
import io.valtara.domain.entity.room.RoomMediaType

/**
 * Holds the poll widget's state as flows that its consumers can observe.
 */
class PollStateHolder(
    internal val roomComponent: RoomServiceBinder,
    internal val pollComponent: PollSession,
    internal val scope: CoroutineScope,
    context: Context
) {

    private val waitingText = context.getString(R.string.live_widget_poll_waiting)

    val renderModeState = FlowFactory.create<PollRenderMode>(PollRenderMode.Viewer)
    val visibilityState = FlowFactory.create(false)
    val questionState = FlowFactory.create("")
    val selectedIndexState = FlowFactory.create(-1)

    val voteCountState = FlowFactory.create("")

    /**
     * Starts as Ended, so updateVisibility hides the widget from viewers until onPollEvent sets
     * another state.
     */
    internal val pollStateFlow = FlowFactory.create<PollState>(PollState.Ended)

    internal var restoreJob: ActiveJob? = null

    fun resolveDataSource(): DataSourceProvider {
        return roomComponent.getService()?.getRoomViewModel() ?: NoOpRoomSession()
    }

    fun updateRenderMode(
        room: Room,
        poll: Poll,
        localParticipant: ChatParticipant
    ) {
        // Either the poll's owner or the room's owner renders as Creator, and everyone else is a
        // Viewer. updateVisibility repeats this same rule.
        val creatorType = if (poll.owner.userId == localParticipant.userId) {
            PollRenderMode.Creator
        } else if (room.owner?.userId == localParticipant.userId) {
            PollRenderMode.Creator
        } else {
            PollRenderMode.Viewer
        }

        renderModeState.value = creatorType
    }

    fun updateVisibility(
        room: Room,
        poll: Poll,
        localParticipant: ChatParticipant
    ) {
        // -1 means there is no poll at the moment
        if (pollComponent.poll.id == -1 || resolveDataSource().currentMediaType() != RoomMediaType.Unknown || !room.allowPolls) {
            visibilityState.value = false
            return
        }

        val creatorType = if (poll.owner.userId == localParticipant.userId) {
            PollRenderMode.Creator
        } else if (room.owner?.userId == localParticipant.userId) {
            PollRenderMode.Creator
        } else {
            PollRenderMode.Viewer
        }

        // Creators see the widget in every poll state. Viewers see it only while the poll has not
        // ended, so it is hidden once pollStateFlow reads Ended.
        visibilityState.value = if (creatorType != PollRenderMode.Viewer) {
            true
        } else {
            pollStateFlow.value != PollState.Ended
        }
    }

    fun updateVoteCount(count: Int) {
        // For example, a count of 3 gives waitingText formatted with 3, while a count of zero or
        // below clears the text.
        val text = if (count > 0) {
            String.format(waitingText, count)
        } else {
            ""
        }
        voteCountState.value = text
    }

    /**
     * A poll event from the session (restorePollState collects them): new attributes (an update or a vote) move the
     * poll's state, as PollStatusViewModel applies them; the other events change nothing the widget holds. [GUESS]
     */
    fun onPollEvent(event: PollEvent) {
        when (event) {
            is PollEvent.PollUpdated -> pollStateFlow.value = event.attributes.state
            is PollEvent.OptionVoted -> pollStateFlow.value = event.attributes.state
            else -> Unit
        }
    }
}
