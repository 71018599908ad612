/*
 * Pairs a chat author with message text, which may be null, as a RoomAction.
 */
package app.liveroom.event

import io.garbebex.valtara.domain.entity.ChatParticipant

class ChatMessageReceived2(
    val author: ChatParticipant,
    val text: String?
) : RoomAction()
