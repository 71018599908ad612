package navigation

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import io.garbebex.valtara.R
import io.garbebex.valtara.domain.entity.ChatParticipant
import io.valtara.domain.entity.RoomMember

/**
 * Directions from the game room to the member's direct-message invite dialog: the member picked
 * ("participant") and the current user ("me").
 */
class ActionCylaRaInviteUserDialog(val participant: RoomMember, val me: ChatParticipant) : NavDirections {
    override val actionId: Int
        get() = R.id.action_game_room_fragment_to_invite_user_dialog

    override val arguments: Bundle
        get() = bundleOf("participant" to participant, "me" to me)
}
