package app.liveroom.options

import io.garbebex.app.R

import android.content.Context
import app.audio.focus.superGhostRoles
import io.garbebex.valtara.domain.entity.ChatParticipant
import io.garbebex.valtara.domain.entity.Room
import io.garbebex.valtara.domain.entity.RoomMemberRole
import io.valtara.domain.entity.room.RoomPrivacy

/**
 * Centralizes all conditional visibility logic for the CylaRa options popup.
 *
 *   isOwner      → me.role == RoomMemberRole.Owner
 *   canEndRoom   → isOwner && room.roomStatus.isLive()
 *   canModerate  → isOwner || me.role in superGhostRoles
 *   canSpeak     → true
 *   canInvite    → isOwner || me.role in superGhostRoles
 *   canLeave     → true
 */
class RoomOptionsState(room: Room, me: ChatParticipant, context: Context) {
    /**
     * All values are computed once at construction. Later changes to me or room are not reflected
     * here.
     */
    val isOwner: Boolean = me.role == RoomMemberRole.Owner
    /**
     * An owner of a room that is not live gets false.
     */
    val canEndRoom: Boolean = me.role == RoomMemberRole.Owner && room.roomStatus.isLive()
    val canModerate: Boolean = me.role == RoomMemberRole.Owner || me.role in superGhostRoles
    val canSpeak: Boolean = true
    val canInvite: Boolean = me.role == RoomMemberRole.Owner || me.role in superGhostRoles
    val canTransferOwnership: Boolean = me.role == RoomMemberRole.Owner
    val canLeave: Boolean = true
    /**
     * Unlike canModerate and canInvite, this does not include the owner unless Owner is itself in
     * superGhostRoles.
     */
    val canManageRoles: Boolean = me.role in superGhostRoles
    /**
     * Offers the opposite of the current privacy. A public room shows "make private", and every
     * other privacy shows "make public".
     */
    val privacyLabel: String =
        when (room.roomPrivacy) {
            RoomPrivacy.Public -> context.getString(R.string.txt_make_private_room)
            else -> context.getString(R.string.txt_make_public_room)
        }
    val showVoiceChangerOption: Boolean = me.isShowVoiceChanger
}
