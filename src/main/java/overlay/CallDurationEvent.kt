package overlay

import io.valtara.domain.entity.room.RoomMediaType

/** The overlay's after-call view: the media type and the buffer [duration] the countdown runs. */
data class CallDurationEvent(
    val mediaType: RoomMediaType,
    val duration: Long,
)
