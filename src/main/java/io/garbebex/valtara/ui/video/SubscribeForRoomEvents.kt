/*
 * Passes only RoomEvent values from observeState() to onRoomEvent, dropping all others.
 */
package io.garbebex.valtara.ui.video

import roomevent.RoomEvent

suspend fun VideoRoomViewModel.subscribeForRoomEvents() {
    roomServiceOrDefault().observeState().collect {
        if (it is RoomEvent) onRoomEvent(it)
    }
}
