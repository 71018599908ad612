package media

import app.live.room.RoomEngine
import io.garbebex.valtara.component.live.RoomService
import io.valtara.domain.entity.room.RoomMediaType

/**
 * The room's media commands, as the sign-in completions of the room previews and the audio category
 * give them (SwitchFunction2 kinds 8, 9, 21); each hands on to the bound room's engine.
 */
open class RoomMediaPlayer(private val engine: RoomEngine) {

    /** Sets the room's media type (GUESS: the engine's setMediaType; switchMediaType / setAudioMediaType are the other readings). */
    open fun updateMediaType(type: RoomMediaType) {
        engine.setMediaType(type)
    }

    /** Readies the room for the media type (GUESS: opens its socket, as the home audio feed connects Audio). */
    open fun prepare(type: RoomMediaType) {
        engine.connect(type)
    }
}

/** The bound room service's media commands. */
fun RoomService.mediaPlayer(): RoomMediaPlayer = RoomMediaPlayer(roomViewModel)
