package app.liveroom.event

import app.quiz.state.QuizRestoreData
import io.garbebex.valtara.domain.entity.ChatParticipant
import io.garbebex.valtara.domain.entity.Room
import io.garbebex.valtara.domain.entity.game.GameChildSession
import io.garbebex.valtara.domain.entity.poll.Poll
import io.valtara.domain.entity.room.RoomMode

/**
 * roomId, teams and ownerId are constructor parameters only and are not stored. The wait list and
 * player table list are non-null, while the other game fields may be null.
 */
class GameRoomSnapshot(
    val room: Room?,
    roomId: String,
    val participants: ArrayList<ChatParticipant>?,
    val capacity: Int,
    teams: String,
    ownerId: String,
    val gameState: QuizRestoreData?,
    val poll: Poll?,
    val gameId: String?,
    val mode: RoomMode?,
    val gameSession: GameChildSession?,
    val gameWaitList: List<String>,
    val gamePlayerTableList: List<String>
) : RoomEvent()
