package app.markers2

import android.content.Context
import android.content.Intent
import io.valtara.domain.entity.room.RoomShort
import io.valtara.domain.entity.room.join.JoinRoomExtra
import io.valtara.domain.entity.room.join.RoomProviderConfig

/**
 * Builds the intents that open a live room. The dependency graph hands out LiveRoomNavigator under
 * this name (quiz overlay, leaderboard, quiz categories).
 */
interface LauncherActivityRef {
    fun openRoom(context: Context, room: RoomShort, source: String, config: RoomProviderConfig?, joinRoomExtra: JoinRoomExtra): Intent
    fun openCylaRa(context: Context, cylaRaId: String, source: String): Intent
    fun openVideoRoom(context: Context, liveRoomId: String, source: String): Intent
}
