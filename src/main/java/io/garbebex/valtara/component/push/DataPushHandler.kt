/*
 * Reacts only to ActiveRoomClosed pushes: binds the room controller with null, turns the speaker
 * on through the service's view model if one exists, then unbinds.
 */
package io.garbebex.valtara.component.push

import io.garbebex.valtara.component.live.RoomServiceBinder
import io.garbebex.valtara.component.push.GarbebexPush.ActiveRoomClosed

class DataPushHandler(val roomController: RoomServiceBinder) {

    suspend fun handle(push: GarbebexPush) {
        when(push) {
            is ActiveRoomClosed -> {
                roomController.bind(null)
                roomController.getService()?.roomViewModel?.setSpeakerOn(true)
                roomController.unbind()
            }
            else -> {}
        }
    }
}
