package app.valtara.mapping

import io.valtara.domain.entity.room.RoomMediaType

/**
 * Reads a room's media type from the server's string: a type's name in any case ("live" is a
 * video room, as on profiles); null or any other value is Unknown.
 */
class MediaTypeMapper {

    fun parseMediaType(type: String?): RoomMediaType = toMediaType(type)

    companion object {
        @JvmStatic
        fun toMediaType(type: String?): RoomMediaType =
            if (type.equals("live", ignoreCase = true)) RoomMediaType.Video
            else RoomMediaType.values().firstOrNull { it.name.equals(type, ignoreCase = true) } ?: RoomMediaType.Unknown

        @JvmStatic
        fun toRoomMediaType(type: String?): RoomMediaType = toMediaType(type)
    }
}
