package io.garbebex.valtara.ui.video.members.invite

import kotlinx.coroutines.flow.FlowCollector
import app.liveroom.event.ChatEnabledChanged
import app.liveroom.event.RoomAction

/**
 * Flow collector that keeps the invite list in sync.
 *
 * With [mode] 0 it rebuilds the list for every collected value. Otherwise it listens
 * for room events and, on [ChatEnabledChanged], reloads the invited members from the
 * room's blocked users before rebuilding the list.
 *
 * @param viewModel The view model to update when events are received
 * @param mode Selects which kind of values this collector handles
 */
class LiveRoomInviteEventCollector(val viewModel: LiveRoomInviteViewModel, val mode: Int) : FlowCollector<Any?> {
    /** Delegates to the local [handleEvent] helper. */
    override suspend fun emit(value: Any?) {
        // For any mode other than 0, the value is cast to RoomAction, so those flows must emit
        // only RoomAction values.
        when (mode) {
            0 -> viewModel.rebuild()
            else -> handleEvent(value as RoomAction)
        }
    }

    suspend fun handleEvent(event: RoomAction) {
        // Only ChatEnabledChanged triggers a reload. Other room events are ignored.
        if (event !is ChatEnabledChanged) return

        viewModel.invitedMembers.run {
            // The list is cleared before the fetch, so it stays empty while the call suspends or
            // if it throws.
            clear()
            val blockedUsers = viewModel.getRoomInfo().fetchBlockedUsers()
            addAll(blockedUsers.map { viewModel.memberRepository.toContact(it) })
        }
        viewModel.rebuild()
    }
}
