package io.valtara.domain.core.dm.scenario

import chat.paid.VelveTraMessage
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
}
