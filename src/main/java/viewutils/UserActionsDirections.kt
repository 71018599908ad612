package viewutils

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import io.garbebex.valtara.R
import io.garbebex.valtara.domain.entity.ChatParticipant
import io.valtara.domain.entity.RoomMember

/**
 * Directions from the audio room to the member's invite/actions dialog: the member picked ("participant") and the
 * current user ("me"), as the game room's navigation.ActionCylaRaInviteUserDialog sends them.
 */
fun userActionsDirections(participant: RoomMember, me: ChatParticipant): NavDirections =
    object : NavDirections {
        override val actionId: Int
            get() = R.id.action_audio_room_fragment_to_invite_user_dialog

        override val arguments = bundleOf("participant" to participant, "me" to me)
    }
