/*
 * Waits for any pending initJob, then disconnects the audio room handler's socket.
 */
package io.garbebex.valtara.ui.home.community

import io.valtara.domain.entity.room.RoomMediaType

internal suspend fun HomeAudioViewModel.disconnectSocket() {
    initJob?.join()
    HomeAudioViewModel.resolveRoomHandler(this).disconnect(RoomMediaType.Audio)
}
