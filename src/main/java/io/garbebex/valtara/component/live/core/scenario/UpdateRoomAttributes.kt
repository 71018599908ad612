package io.garbebex.valtara.component.live.core.scenario

/** The room-attribute update: the follow-up actions a changed room attribute queues (ChannelEventCollector runs them). */
class UpdateRoomAttributes {
    enum class Action {
        UpdateAnnouncement,
        UpdateChatState,
        StopSessionTimer,
        StartSessionTimer,
    }
}
