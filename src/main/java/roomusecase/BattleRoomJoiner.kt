/*
 * Joins the opponent's room for a battle, then reports success.
 */
package roomusecase

import io.garbebex.valtara.domain.entity.ChatParticipant
import io.garbebex.valtara.domain.entity.battle.Battle
import io.garbebex.valtara.domain.entity.battle.BattleMember
import io.garbebex.network.response.Either
import roommapper.RoomErrorTypeMapper
import app.filter.RtcEngineController

class BattleRoomJoiner(
    val foreignRoomRepository: RtcEngineController,
    roomErrorTypeMapper: RoomErrorTypeMapper,
) : RoomErrorMapper(roomErrorTypeMapper) {

    fun joinBattleRoom(battle: Battle, myMember: ChatParticipant): Either<Unit> {
        // The opponent is found by the caller's memberId. It is the opponent's roomId and
        // memberId, not the caller's, that go to joinForeignRoom.
        val participant: BattleMember = battle.getOpponent(myMember.memberId)
        val isOwner = myMember.memberId == battle.owner.memberId
        foreignRoomRepository.joinForeignRoom(
            roomId = participant.roomId,
            memberId = participant.memberId,
        )
        // Success is returned whenever joinForeignRoom returns; an exception thrown there
        // propagates.
        return Either(Unit)
    }
}
