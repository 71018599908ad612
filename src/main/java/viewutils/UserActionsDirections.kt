package viewutils

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import io.garbebex.valtara.R
import io.garbebex.valtara.domain.entity.ChatParticipant
import io.valtara.domain.entity.RoomMember
import io.valtara.domain.entity.room.RoomMediaType

/**
 * Directions from the audio room to the member's actions dialog (LiveMemberDetailsDialog, reading MemberDetailsSource):
 * the member picked ("participant"), the current user ("me") and the room's media type ("type"), as the game room's navigation.ActionCylaRaInviteUserDialog sends them.
 */
fun userActionsDirections(participant: RoomMember, me: ChatParticipant): NavDirections =
    object : NavDirections {
        override val actionId: Int
            get() = R.id.action_videoRoomFragment_to_liveMemberDetailsDialog

        override val arguments = bundleOf("participant" to participant, "me" to me, "type" to RoomMediaType.Audio)
    }
