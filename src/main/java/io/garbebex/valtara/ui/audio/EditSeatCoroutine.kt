/*
 * Opens the seat edit dialog for the given seat, passing a SeatChangePermission built from 15 and
 * whether the room manager reports the user as owner.
 */
package io.garbebex.valtara.ui.audio

import app.liveroom.navargs.ActionCylaRaEditSeatDialogAction
import io.garbebex.valtara.domain.entity.RoomSeat
import io.garbebex.valtara.ui.audio.seats.SeatChangePermission
import app.support.utils.AppUtils
import session.isOwner

internal suspend fun CylaRaFragment.editSeatCoroutine(seat: RoomSeat) {
    val permission = SeatChangePermission(15)
    val homeFragment = ActionCylaRaEditSeatDialogAction(seat, permission, audioViewModel.roomManager.isOwner())
    AppUtils.navigate(this, homeFragment, 6)
}
