/*
 * Opens the members dialog for the current room, choosing the admin variant when the user is host
 * and the audience variant otherwise.
 */
package io.garbebex.valtara.ui.game.room

import app.liveroom.navargs.MembersAdminDialogArgs as HostRoomMembersDirections
import app.liveroom.navargs.MembersAudienceDialogArgs as RoomMembersDirections
import kotlinx.coroutines.CoroutineScope
import app.support.utils.AppUtils

internal class OpenRoomMembersLambda(
    private val fragment: GameRoomFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // With no current room the block returns without navigating.
        val room = fragment.audioViewModel.currentRoom() ?: return
        if (fragment.audioViewModel.gameRepository.isHost()) {
            // Only the host path also passes the caller's own participant along with the room.
            val selfParticipant = fragment.audioViewModel.currentParticipant()
            AppUtils.navigateTo(
                fragment = fragment,
                direction = HostRoomMembersDirections(
                    room,
                    selfParticipant,
                ),
            )
        } else {
            AppUtils.navigateTo(
                fragment = fragment,
                direction = RoomMembersDirections(
                    room,
                ),
            )
        }
    }
}
