/*
 * Starts the gift sheet: it records an open event whose source is derived from the media type,
 * binds two helpers, and loads speakers when online or posts a network error otherwise. It then
 * suspends collecting room updates and queues every gift found on a room message into
 * receivedGifts.
 */
package io.garbebex.valtara.ui.gifts

import io.garbebex.valtara.R
import io.garbebex.valtara.core.ViewState
import io.garbebex.valtara.domain.entity.ChatParticipant
import kotlin.NoWhenBranchMatchedException

internal suspend fun RoomGiftsViewModel2.startupRoomGifts() {
    reporter.trackOpen(
        teldetraId = roomId.orEmpty(),
        source = when (mediaType.ordinal) {
            0 -> "AUDIO_TAB"
            1 -> "LIVE_ROOM"
            2, 3 -> "CALL_PAGE"
            4 -> "CHAT_TAB"
            else -> throw NoWhenBranchMatchedException()
        }
    )
    selveRen.bind()
    room.bind(null)

    if (networkHelper.isConnected) {
        loadRoomSpeakers(roomId)
    } else {
        val errorMessage = getString(R.string.generic__network_problem)
        actionEvents.value = errorMessage
        // The error state goes to categories while the message goes out through actionEvents.
        categories.value = ViewState.ERROR
    }

    currentRoom.roomUpdates().collect { resource ->
        val room = resource.getOrNull()
        // The live message is preferred, and the pinned message is used only when there is none.
        val message = room?.message ?: room?.pinnedMessage
        val asset = message?.gift
        if (asset != null) {
            receivedGifts.offer(
                RoomGiftMessage(
                    messageId = message.messageId,
                    asset = asset,
                    receiverId = room.roomId,
                    mode = message.mode,
                    audience = emptyList(),
                    sender = ChatParticipant(memberId = message.senderId)
                )
            )
        }
    }
}
