package app.valtara.mapping

import io.garbebex.network.entity.rooms.ApiRoomCreatorCategory
import io.valtara.domain.entity.room.RoomCreatorCategory

/**
 * Shared by the room-owner and feed mappers (the DI builds one): turns a creator category of the
 * API into the domain's, a missing name as "" and a missing experience as 0.
 */
open class SessionStore {

    companion object {
        @JvmStatic
        fun toCreatorCategory(category: ApiRoomCreatorCategory?): RoomCreatorCategory =
            RoomCreatorCategory(category?.name ?: "", category?.experience ?: 0)
    }
}
