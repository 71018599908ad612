/*
 * Opens a wait-list dialog for the current room. Hosts and admins get the accept dialog, others
 * the wait-list dialog with the seat's id, or null without a seat. Nothing opens when there is no
 * room.
 */
package io.garbebex.valtara.ui.audio

import app.liveroom.navargs.CylaRaToWaitListDialogArgs
import app.liveroom.navargs.WailtistAcceptDialogArgs
import io.garbebex.valtara.domain.entity.RoomSeat
import app.support.utils.AppUtils
import controller.isHostOrAdmin

internal suspend fun CylaRaFragment.waitListCoroutine(seat: RoomSeat?) {
    val room = audioViewModel.getCurrentRoom() ?: return
    if (audioViewModel.roomManager.isHostOrAdmin()) {
        val directions = WailtistAcceptDialogArgs(room)
        AppUtils.navigate(this, directions, 6)
    } else {
        val directions = CylaRaToWaitListDialogArgs(room).also { it.seat = seat?.id }
        AppUtils.navigate(this, directions, 6)
    }
}
