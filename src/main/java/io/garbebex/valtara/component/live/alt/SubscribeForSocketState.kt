/*
 * Chooses the audio or video socket from the media type, then suspends while collecting that
 * socket's state.
 */
package io.garbebex.valtara.component.live.alt

import app.shimmer.ShimmerCollector
import io.valtara.domain.entity.room.RoomMediaType

suspend fun subscribeForSocketState(manager: AltRoomManagerImpl) {
    val socket = with(manager.socketManager) {
        if (mediaType == RoomMediaType.Audio) {
            audioSocket
        } else {
            // Every media type other than Audio uses the video socket.
            videoSocket
        }
    }

    socket.state.collect(
        ShimmerCollector(manager, 3)
    )
}
