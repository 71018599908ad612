/*
 * Keeps the subscription state for the profile preview. subscribeRoom stores the URLs and then
 * pushes the room's first attributes, followed by each event's attributes, through
 * updateRoomAttributes. That method records the latest attributes and opponent URL and emits them
 * to roomFlow.
 */
package io.garbebex.valtara.ui.view.player.profile

import io.garbebex.valtara.component.live.alt.AltRoomManager
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import app.liveroom.event.RoomAttributes

class ProfileLiveRoomViewModel(
    val roomManager: AltRoomManager
) {

    var mainUrl = ""
        private set
    var opponentUrl = ""
        private set
    var roomId = ""
        private set

    var roomAttributes: RoomAttributes? = null

    /**
     * tryEmit never suspends; a slow collector holds up to ten values, and older ones are dropped.
     */
    val roomFlow = MutableSharedFlow<RoomAttributes>(extraBufferCapacity = 10, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    fun updateRoomAttributes(roomAttributes: RoomAttributes){
        opponentUrl = roomAttributes.battleAttributes?.playbackUrl ?: ""
        this.roomAttributes = roomAttributes
        roomFlow.tryEmit(roomAttributes)
    }

    suspend fun subscribeRoom(url: String, roomId: String) {
        mainUrl = url
        this.roomId = roomId
        // If subscribe returns null, nothing is emitted, but mainUrl and roomId stay updated.
        roomManager.subscribe(roomId)?.apply {
            updateRoomAttributes(attributes)
            eventStream.collect { updateRoomAttributes(it.attributes) }
        }
    }
}
