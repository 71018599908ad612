/*
 * Clears the pending gift, sends the request via the room manager, posts the gift to the report
 * event on success, else emits its error message.
 */
package io.garbebex.valtara.ui.audio

import io.garbebex.valtara.domain.entity.RoomGiftRequest

internal suspend fun sendGiftRequest(viewModel: CylaRaViewModel, request: RoomGiftRequest){
    viewModel.pendingGiftRequest = null
    val result = viewModel.roomManager.sendGift(request)
    result.onSuccess {
        val gift = request.gift
        viewModel.reportEvent.setValue(gift)
    }
    result.onFailure { ex ->
        viewModel.inviteEvent.emit(viewModel.getErrorMessage(ex))
    }
}
