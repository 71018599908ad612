package roomsettings

import io.valtara.domain.entity.room.RoomShort

/** A screen that hosts a room's settings sheets and sends the room's edited settings on. */
interface RoomSettingsHost {
    fun updateRoomSettings(room: RoomShort)
}
