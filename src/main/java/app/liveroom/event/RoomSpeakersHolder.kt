/*
 * Holds up to five nullable speaker slots; the fifth defaults to null, so four-argument calls
 * still compile.
 */
package app.liveroom.event

import io.garbebex.valtara.domain.entity.ChatParticipant

data class RoomSpeakersHolder(
    val speaker1: ChatParticipant?,
    val speaker2: ChatParticipant?,
    val speaker3: ChatParticipant?,
    val speaker4: ChatParticipant?,
    val speaker5: ChatParticipant? = null
)
