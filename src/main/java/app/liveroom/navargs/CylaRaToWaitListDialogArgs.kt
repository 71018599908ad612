package app.liveroom.navargs

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import io.garbebex.valtara.R
import io.garbebex.valtara.domain.entity.Room

/**
 * Directions from the audio room to its audience wait list sheet (WaitListDialog): the room, and
 * the id of the seat picked, if any (as WaitListDialogArgs reads them).
 */
class CylaRaToWaitListDialogArgs(val room: Room) : NavDirections {
    var seat: String? = null

    override val actionId: Int
        get() = R.id.action_audio_room_fragment_to_waitListDialog

    override val arguments: Bundle
        get() = bundleOf("room" to room, "seat" to seat)
}
