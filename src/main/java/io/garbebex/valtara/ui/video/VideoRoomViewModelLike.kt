/*
 * Asks the room service to fetch pending requests and does nothing else.
 */
package io.garbebex.valtara.ui.video

suspend fun VideoRoomViewModel.like() {
    roomServiceOrDefault().fetchPendingRequests()
}
