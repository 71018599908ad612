package io.garbebex.valtara.domain.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serialized by the lowercase SerialName, not by value. Value runs from 0 to 12 in declaration
 * order.
 */
@Serializable
enum class RoomMemberRole(val value: Int) {
    @SerialName("listener") Listener(0),
    @SerialName("moderator") Moderator(1),
    @SerialName("admin") Admin(2),
    @SerialName("owner") Owner(3),
    @SerialName("super") Super(4),
    @SerialName("ghost") Ghost(5),
    @SerialName("guest") Guest(6),
    @SerialName("host") Host(7),
    @SerialName("speaker") Speaker(8),
    @SerialName("viewer") Viewer(9),
    @SerialName("publisher") Publisher(10),
    @SerialName("on_stage") OnStage(11),
    @SerialName("audio_only") AudioOnly(12)
}
