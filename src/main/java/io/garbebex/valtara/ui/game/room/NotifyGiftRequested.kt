/*
 * Sets the pending request before signalling the confirm event, so it is already stored when
 * observers react.
 */
package io.garbebex.valtara.ui.game.room

import io.garbebex.valtara.domain.entity.RoomGiftRequest

fun GameRoomViewModel.notifyGiftRequested(request: RoomGiftRequest) {
    pendingGiftRequest = request
    giftConfirmEvent.value = Unit
}
