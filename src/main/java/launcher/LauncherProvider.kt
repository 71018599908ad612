package launcher

import io.valtara.domain.entity.room.RoomShort
import io.valtara.domain.entity.room.join.JoinRoomExtra
import io.valtara.domain.entity.room.join.RoomProviderConfig

/** A fragment that can open a room picked by one of its child pages. */
interface LauncherProvider {
    fun joinRoom(room: RoomShort, source: String, config: RoomProviderConfig?, joinExtra: JoinRoomExtra)
}
