package app.liveroom.event

import app.quiz.state.QuizRestoreData
import io.garbebex.valtara.domain.entity.Room
import io.garbebex.valtara.domain.entity.RoomSeat
import io.garbebex.valtara.domain.entity.game.GameChildSession
import io.garbebex.valtara.domain.entity.poll.Poll
import io.valtara.domain.entity.room.RoomMode
import io.valtara.domain.entity.room.game.GameMember

/**
 * The whole room as a reconnect signal delivers it (RoomReconnectCollector builds it from
 * RoomSocketEvent.RoomReconnect, position for position). Missing tokens are empty strings and the
 * wait list and player table are non-null; the other fields may be null.
 */
class GameRoomSnapshot(
    val room: Room?,
    val trtcToken: String,
    val seats: List<RoomSeat>,
    val waitlistCounter: Int,
    val rtcTokenBroadcaster: String,
    val rtcTokenAudience: String,
    val quizState: QuizRestoreData,
    val poll: Poll?,
    val sSToken: String?,
    val mode: RoomMode?,
    val childGameSession: GameChildSession?,
    val waitlist: List<GameMember>,
    val players: List<GameMember>
) : RoomEvent()
