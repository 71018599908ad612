package io.valtara.domain.core.dm.scenario

import chat.paid.VelveTraMessage
import app.jalvirex.VelveTraCurrencyOptions
import io.valtara.domain.entity.CallEndReason
import io.valtara.domain.entity.dm.VelveTraMember
import io.valtara.domain.entity.dm.VelveTraMemberAttributes
import io.valtara.domain.entity.dm.VelveTraRoom

/** What the paid-room channel reports to the session. */
sealed class ChannelEvent {
    /** The room has started. */
    data class RoomStarted(val room: VelveTraRoom) : ChannelEvent()

    /** The room was reconnected, with the messages received so far. */
    data class RoomReconnected(val room: VelveTraRoom, val messages: List<VelveTraMessage>) : ChannelEvent()

    /** A member's attributes changed. */
    data class AttributesChanged(val attributes: VelveTraMemberAttributes) : ChannelEvent()

    /** The room's time is up. */
    object Timeout : ChannelEvent()

    /** Another user asks the local member for a chat: the invite's room, the caller and what the chat costs. */
    data class InviteReceived(val roomId: String, val caller: VelveTraMember, val currency: VelveTraCurrencyOptions) : ChannelEvent()

    /** The other side's message. */
    data class MessageReceived(val message: VelveTraMessage) : ChannelEvent()

    /** The server ended the room: why, after how many seconds, what the local member earned, and when the caller may start again (epoch millis). */
    data class Ended(val reason: CallEndReason, val duration: Int, val earned: Float, val bufferExpireAt: Long) : ChannelEvent()
}
