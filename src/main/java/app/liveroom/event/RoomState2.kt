/*
 * Bundles one snapshot of a live room: the room, its seats, speakers, session id, viewer count,
 * quiz restore data, title, mode, poll, effect and game tables. Only members is a var, so the seat
 * list can be swapped after construction while every other property stays fixed.
 */
package app.liveroom.event

import app.quiz.state.QuizRestoreData
import io.garbebex.valtara.domain.entity.ChatParticipant
import io.garbebex.valtara.domain.entity.Room
import io.garbebex.valtara.domain.entity.RoomSeat
import io.garbebex.valtara.domain.entity.game.GameChildSession
import io.garbebex.valtara.domain.entity.poll.Poll
import io.garbebex.valtara.domain.entity.room_asset.effects.RoomEffect
import io.valtara.domain.entity.room.RoomMode
import io.valtara.domain.entity.room.game.GameMember

class RoomState2(
    val room: Room?,
    var members: List<RoomSeat>?,
    val speakers: List<ChatParticipant?>,
    val sessionId: String?,
    val viewerCount: Int,
    val roomSettings: QuizRestoreData?,
    val roomTitle: String?,
    val roomMode: RoomMode,
    label: String?,
    val activePoll: Poll?,
    val roomEffect: RoomEffect?,
    val gameSession: GameChildSession?,
    val gamePlayerTable: List<GameMember>,
    val gameWaitList: List<GameMember>
)
