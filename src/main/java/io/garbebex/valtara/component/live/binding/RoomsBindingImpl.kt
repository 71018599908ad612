package io.garbebex.valtara.component.live.binding

import io.valtara.domain.entity.room.RoomMediaType

class RoomsBindingImpl {
    private val roomController: RoomController = RoomController

    suspend fun collectRoomState() {
        // Suspends until the event flow completes. It returns at once when there is no current
        // service or view model.
        roomController.currentService()?.roomViewModel?.observeRoomEvents()?.collect {

        }
    }

    suspend fun isActiveRoom(id: String): Boolean {
        // The ID match ignores case. A missing service, view model or current room yields false.
        return roomController.currentService()?.roomViewModel?.currentRoom()?.id?.equals(id, true) ?: false
    }

    suspend fun getActiveMemberId(): String? {
        return roomController.currentService()?.roomViewModel?.localParticipant()?.memberId
    }

    suspend fun notifyUserLogout() {
        if (roomController.currentService()?.roomViewModel?.isSpeakerOn() == true) {
            roomController.currentService()?.roomViewModel?.setSpeakerOn(true)
        } else if (roomController.currentService()?.roomViewModel?.currentRoom()?.mediaType == RoomMediaType.Video) {
            roomController.currentService()?.roomViewModel?.setSpeakerOn(true)
        }
    }
}
