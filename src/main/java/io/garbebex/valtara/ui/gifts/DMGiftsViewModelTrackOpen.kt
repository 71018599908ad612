/*
 * Forwards the room and stream ids to the view model's analytics.
 */
package io.garbebex.valtara.ui.gifts

internal suspend fun DMGiftsViewModel.trackOpen(roomId: String, streamId: String) {
    analytics.trackOpen(roomId, streamId)
}
