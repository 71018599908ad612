/*
 * Returns a room session to its empty state by clearing each store, blanking the shared
 * RoomSessionState, resetting audio mixing and stopping the speaker-activity and poll jobs. All
 * stores and controllers come in as arguments, so the class holds no state and one instance can
 * reset any session. The steps run one after another in a single suspend call.
 */
package io.garbebex.valtara.component.live.core.scenario

import app.liveroom.event.create
import io.garbebex.valtara.component.live.core.CylaRaActivityManager
import io.garbebex.valtara.component.live.core.store.MessageStore
import io.garbebex.valtara.component.live.core.store.PinnedMessageStore
import io.garbebex.valtara.component.live.core.store.SeatStore
import io.garbebex.valtara.component.live.core.store.SpeakersStore
import io.garbebex.valtara.component.live.core.store.WaitListStore
import io.garbebex.valtara.component.live.playlist.AudioMixingController
import io.garbebex.valtara.component.live.poll.PollSession
import io.garbebex.valtara.domain.entity.ChatParticipant
import io.garbebex.valtara.domain.entity.Member
import io.garbebex.valtara.domain.entity.poll.Poll
import io.garbebex.valtara.domain.entity.poll.PollAttributes
import io.garbebex.valtara.domain.entity.poll.PollConfiguration
import io.garbebex.valtara.domain.entity.poll.PollState
import io.valtara.domain.entity.room.RoomMediaType
import app.room.state.RoomSessionState

class ResetRoomScenario {

    /**
     * Every collaborator is mutated in place; nothing is returned, and no step is guarded, so an
     * exception from one reset stops the steps after it.
     */
    suspend fun resetRoom(
        roomState: RoomSessionState,
        seatStore: SeatStore,
        speakersStore: SpeakersStore,
        messageStore: MessageStore,
        pinnedMessageStore: PinnedMessageStore,
        waitListStore: WaitListStore,
        audioMixingController: AudioMixingController,
        cylaRaActivityManager: CylaRaActivityManager,
        pollSession: PollSession,
    ) {

        speakersStore.reset()

        // Update room state.
        with(roomState) {
            // The session's own participant becomes a freshly created ChatParticipant rather than
            // null, so code reading participant still gets a non-null value after the reset.
            participant = ChatParticipant.create()
            room = null
            mediaType = RoomMediaType.Unknown
            gameSession = null
        }

        // Reset seats store.
        seatStore.reset()

        // Cleanup messages.
        messageStore.clearMessages()

        // Cleanup pinned messages.
        pinnedMessageStore.clearMessages()

        waitListStore.clearWaitList()

        audioMixingController.reset()

        // Reset audio room activity manager.
        cylaRaActivityManager.activeSpeaker = ChatParticipant.create()
        // Both activity flags are set to false so the next room starts with no speaking state and
        // the normal delay.
        cylaRaActivityManager.halveDelayFlag.set(false)
        cylaRaActivityManager.speakingFlag.set(false)

        // The safe call skips cancelling when no activity job has been scheduled.
        cylaRaActivityManager.scheduledJob?.cancel()

        // The pending reschedule job is cancelled before the poll is swapped, so it does not run
        // afterwards against the new session.
        pollSession.rescheduleJob?.cancel()
        // The previous room's poll is overwritten with one already in the Ended state, with -1 ids
        // and times and empty option lists, so readers of pollSession.poll see an ended poll.
        pollSession.poll = Poll(
            -1,
            Member("", "", "", ""),
            "",
            emptyList(),
            PollAttributes(PollState.Ended, -1L, emptyList(), -1, 0),
            PollConfiguration(-1L, -1L),
        )
        // The collector's job is cancelled last; like the other jobs, a null job is skipped.
        pollSession.collector.job?.cancel()
    }
}
