package navigation

import android.content.Context
import android.content.Intent
import io.valtara.domain.entity.room.RoomShort
import io.valtara.domain.entity.room.join.JoinRoomExtra
import io.valtara.domain.entity.room.join.RoomProviderConfig

/** Builds the intent that opens a room of a feed (LiveRoomNavigator implements it). */
interface RoomIntentProvider {
    fun openRoom(context: Context, room: RoomShort, source: String, config: RoomProviderConfig?, joinRoomExtra: JoinRoomExtra): Intent
}
