package app.liveroom.navargs

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import io.garbebex.valtara.R
import io.garbebex.valtara.domain.entity.Room

/**
 * Directions from the audio room to its audience wait list sheet (WaitListDialog): the room, and
 * the id of the seat picked, if any (as WaitListDialogArgs reads them). WaitListDialogArgs also
 * requires isBoostAllowed and source: the audio room sends no boost and its own source name
 * ("AUDIO_TAB", the source this screen names for login and gifts).
 */
class CylaRaToWaitListDialogArgs(
    val room: Room,
    val isBoostAllowed: Boolean = false,
    val source: String = "AUDIO_TAB",
) : NavDirections {
    var seat: String? = null

    override val actionId: Int
        get() = R.id.action_audio_room_fragment_to_waitListDialog

    override val arguments: Bundle
        get() = bundleOf("room" to room, "isBoostAllowed" to isBoostAllowed, "seat" to seat, "source" to source)
}
