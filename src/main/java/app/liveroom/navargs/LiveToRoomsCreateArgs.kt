package app.liveroom.navargs

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import io.garbebex.valtara.R
import io.valtara.domain.entity.room.RoomMediaType
import io.valtara.domain.entity.room.RoomShort

/**
 * Directions from the audio room's options to the room creation dialog (CreateRoomDialog), with the arguments its
 * CreateRoomDialogArgs reads: the current room, insideRoom, and the required mediaType - Audio, the room these
 * options belong to (GUESS: the caller sets only room and insideRoom).
 */
class LiveToRoomsCreateArgs : NavDirections {
    private var room: RoomShort? = null
    private var insideRoom = false

    fun setRoom(room: RoomShort?): LiveToRoomsCreateArgs = apply { this.room = room }

    fun setInsideRoom(insideRoom: Boolean): LiveToRoomsCreateArgs = apply { this.insideRoom = insideRoom }

    override val actionId: Int
        get() = R.id.action_audio_room_fragment_to_create_room_dialog

    override val arguments: Bundle
        get() = bundleOf("room" to room, "mediaType" to RoomMediaType.Audio, "insideRoom" to insideRoom)
}
