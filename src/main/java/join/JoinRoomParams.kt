package join

import app.valtara.dm.VelveTraRoomView
import io.valtara.domain.core.dm.DmSessionStore
import io.valtara.domain.entity.dm.VelveTraRoom

/** What joining a paid room needs: the room, the session's store and the session itself. */
class JoinRoomParams(
    val room: VelveTraRoom,
    val store: DmSessionStore,
    val session: VelveTraRoomView,
)
