package io.garbebex.valtara.ui.game.room

import directions.HostRoomMembersDirections
import directions.RoomMembersDirections
import kotlinx.coroutines.CoroutineScope
import app.support.utils.AppUtils

internal class OpenRoomMembersLambda(
    private val fragment: GameRoomFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // With no current room, the members screen is not opened.
        val room = fragment.audioViewModel.getCurrentRoom() ?: return
        // Hosts get the host screen, which also receives their own member entry. Everyone else
        // gets the plain member list.
        if (fragment.audioViewModel.gameRepository.isHost) {
            val selfParticipant = fragment.audioViewModel.getCurrentMember()
            AppUtils.navigateTo(
                current = fragment,
                destination = HostRoomMembersDirections(
                    room,
                    selfParticipant,
                ),
            )
        } else {
            AppUtils.navigateTo(
                current = fragment,
                destination = RoomMembersDirections(
                    room,
                ),
            )
        }
    }
}
