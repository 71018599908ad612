package medianoop

import app.valtara.events.NoOpRoomSession
import io.valtara.domain.entity.room.RoomMediaType
import media.RoomMediaPlayer

/** The media commands when no room service is bound: nothing happens (as NoOpRoomSession for the engine). */
class NoOpRoomMediaPlayer : RoomMediaPlayer(NoOpRoomSession()) {
    override fun updateMediaType(type: RoomMediaType) {}

    override fun prepare(type: RoomMediaType) {}
}
