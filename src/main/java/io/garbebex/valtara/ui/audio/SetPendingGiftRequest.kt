/*
 * Stores the request as the view model's pending gift, then fires the share event.
 */
package io.garbebex.valtara.ui.audio

import io.garbebex.valtara.domain.entity.RoomGiftRequest

internal suspend fun setPendingGiftRequest(
    viewModel: CylaRaViewModel, 
    request: RoomGiftRequest
) {
    viewModel.pendingGiftRequest = request
    viewModel.shareEvent.setValue(Unit)
}
