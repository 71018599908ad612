/*
 * Resolves a room's mode from its socket description. The name picks Regular or Game, and for a
 * game the JSON data is parsed with Gson and passed to GameSessionMapper.
 */
package app.valtara.mapping

import app.valtara.mapper.GameSessionMapper
import com.google.gson.Gson
import io.garbebex.network.entity.mode.RRoomMode
import io.garbebex.network.entity.mode.RoomModeName
import io.garbebex.network.entity.rooms.games.ApiRoomGameSession
import io.valtara.domain.entity.room.RoomMode

class RoomModeMapper(
    private val gson: Gson,
    private val modeHelper: GameSessionMapper
) {
    fun toRoomMode(mode: RRoomMode?): RoomMode = runCatching {
        // Names match case-insensitively, and a null mode or unknown name counts as DEFAULT, which
        // maps to Regular.
        when (RoomModeName.values().find {
            it.name.equals(
                mode?.name,
                ignoreCase = true
            )
        }
            ?: RoomModeName.DEFAULT) {
            RoomModeName.DEFAULT -> RoomMode.Regular
            RoomModeName.GAME_V2 -> {
                val gameSession =
                    gson.fromJson(mode?.data, ApiRoomGameSession::class.java)!!
                val session = modeHelper.toGameSession(gameSession)
                RoomMode.Game(session)
            }
        }
    }.getOrElse {
        // Any failure is printed and becomes Regular instead of being thrown. Examples are null
        // GAME_V2 data, which makes fromJson return null and the !! throw, or a session that fails
        // to map.
        it.printStackTrace()
        RoomMode.Regular
    }

}
