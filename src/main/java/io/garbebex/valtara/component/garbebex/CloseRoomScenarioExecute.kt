/*
 * Turns the speaker on when a room is open, using a no-op session whenever the service or its room
 * model is absent.
 */
package io.garbebex.valtara.component.garbebex

import app.valtara.events.NoOpRoomSession

suspend fun RoomCloseScenario.execute() {
        liveRoom.withService {
            val service = liveRoom.getService()
            val roomViewModel = service?.getRoomViewModel() ?: NoOpRoomSession()
            if (roomViewModel.currentRoom() != null) {
                val currentService = liveRoom.getService()
                (currentService?.getRoomViewModel() ?: NoOpRoomSession()).setSpeakerOn(true)
            }
        }
    }
