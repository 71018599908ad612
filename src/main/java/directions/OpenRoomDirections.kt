package directions

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import io.garbebex.valtara.R

/**
 * Directions from the game room's seat menu to its room (SeatActions.INVITE): the current room's id ("roomId").
 * No navigation graph in the tree names the destination of action_open_room yet.
 */
class OpenRoomDirections(val roomId: String) : NavDirections {
    override val actionId: Int
        get() = R.id.action_open_room

    override val arguments: Bundle
        get() = bundleOf("roomId" to roomId)
}
