/*
 * Acts on a tapped seat: the view model says which action applies, and the block then either seats
 * the user or navigates to the seat edit dialog, the wait list or the room invite screen. Each tap
 * runs as its own coroutine started by SeatClickedReference.
 */
package io.garbebex.valtara.ui.game.room

import directions.OpenRoomDirections
import app.liveroom.navargs.OpenGameWaitListAction as OpenWaitListDirections
import app.liveroom.navargs.ActionCylaRaEditSeatDialogAction as SeatChangePermissionDirections
import io.garbebex.valtara.domain.entity.RoomSeat
import io.garbebex.valtara.domain.entity.SeatActions
import io.garbebex.valtara.ui.audio.seats.SeatChangePermission
import kotlinx.coroutines.CoroutineScope
import app.support.utils.AppUtils

internal class SeatClickedLambda(
    private val fragment: GameRoomFragment,
    private val seat: RoomSeat,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.audioViewModel
        // The returned action alone picks the branch; any value not listed below does nothing.
        when (viewModel.getAvailableSeatActions(seat)) {
            SeatActions.SEAT -> {
                viewModel.seatMe(seat)
            }

            SeatActions.EDIT_SEAT -> {
                // The permission value is passed to the dialog as is, and the third argument says
                // whether the user is host.
                val permission = SeatChangePermission(11)
                val permissions = viewModel.gameRepository.isHost()
                AppUtils.navigateTo(
                    fragment = fragment,
                    direction = SeatChangePermissionDirections(seat, permission, permissions),
                )
            }

            SeatActions.OPEN_WAIT_LIST -> {
                // Both wait list modes are read at tap time; false here differs from
                // WaitListClickedLambda, which passes true for the same argument.
                val speakerWaitListMode = viewModel.getSpeakersWaitListMode()
                val playerWaitListMode = viewModel.getPlayersWaitListMode()
                AppUtils.navigateTo(
                    fragment = fragment,
                    direction = OpenWaitListDirections(
                        speakerWaitListMode,
                        playerWaitListMode,
                        false,
                    ),
                )
            }

            SeatActions.INVITE -> {
                // If there is no current room or it has no id, no invite screen opens.
                fragment.audioViewModel.currentRoom()?.id?.also { roomId ->
                    AppUtils.navigateTo(
                        fragment = fragment,
                        direction = OpenRoomDirections(roomId),
                    )
                }
            }

            else -> {}
        }
    }
}
