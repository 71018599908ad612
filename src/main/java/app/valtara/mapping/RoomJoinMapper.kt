/*
 * Turns a room join message into a RoomState2 by handing each part to an injected mapper. The
 * room, seat table and waitlist counter are required and throw RoomException with InvalidBody when
 * missing. Tokens default to empty strings, the game lists to empty lists, and the poll, theme
 * effect and child game session to null.
 */
package app.valtara.mapping

import app.liveroom.event.RoomState2
import app.valtara.mapper.GameChildSessionMapper
import app.valtara.mapper.GameMemberMapper
import app.valtara.state.QuizRestoreStateMapper
import app.mapper.bramevik.PollMapper
import io.garbebex.valtara.domain.entity.RoomErrorType
import io.garbebex.valtara.exception.RoomException
import io.garbebex.network.entity.rooms.socket.RRoomJoin

class RoomJoinMapper(
    private val memberMapper: ChatParticipantMapper2,
    private val modeMapper: RoomModeMapper,
    private val roomMapper: RoomMapper,
    private val pollMapper: PollMapper,
    private val quizRestoreStateMapper: QuizRestoreStateMapper,
    private val effectMapper: RoomEffectMapper,
    private val seatMapper: RoomSeatMapper,
    private val gameSessionMapper: GameChildSessionMapper,
    private val gameMemberMapper: GameMemberMapper,
) {

    fun toRoomJoin(model: RRoomJoin): RoomState2 {
        val username = model.username.orEmpty()
        // The username, or an empty string, is passed as the myId that RoomMapper uses when it
        // maps the owner.
        val room = model.room?.let { roomMapper.toRoom(it, model.username ?: "") } ?: throw RoomException(
            Throwable("Missing room entity"),
            RoomErrorType.InvalidBody
        )
        val member = model.seatTable?.map{ seatMapper.map(it) } ?: throw RoomException(
            Throwable("Seat table is broken"),
            RoomErrorType.InvalidBody
        )
        // Only occupied seats become speakers: seats without a member are dropped, so four seats
        // with one member give one speaker.
        val speakers = model.seatTable?.mapNotNull { seat ->
            seat.member
        }?.map {
            memberMapper.toChatParticipant(it)
        } ?: emptyList()
        val token = model.trtcToken.orEmpty()
        val viewerCount = model.waitlistCounter ?: throw RoomException(
            Throwable("waitlist counter is missing"),
            RoomErrorType.InvalidBody
        )
        val quizData = quizRestoreStateMapper.toQuizRestoreState(model.quizData)

        val sudToken = model.sudToken.orEmpty()

        val mode = modeMapper.toRoomMode(model.roomMode)

        // The theme comes from the raw room model and is mapped again here; unlike inside
        // RoomMapper, a theme without an id throws.
        val effect = model.room?.theme?.let { effectMapper.toRoomEffect(it) }

        val poll = model.poll?.let { pollMapper.toPoll(it) }

        val session = model.childGameRoom?.let { gameSessionMapper.toGameChildSession(it) }

        val gameWaitingList = model.gameWaitList?.map {
            gameMemberMapper.toGameMember(it)
        } ?: emptyList()

        val gamePlayerTable = model.gamePlayerTable?.map {
            gameMemberMapper.toGameMember(it)
        } ?: emptyList()

        // Arguments are positional and must follow the RoomState2 constructor order, with
        // gamePlayerTable before gameWaitingList.
        return RoomState2(
            room, member, speakers, token, viewerCount, quizData, sudToken, mode,
            username, poll, effect, session, gamePlayerTable, gameWaitingList
        )
    }

}
