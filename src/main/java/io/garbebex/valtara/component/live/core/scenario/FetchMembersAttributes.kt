/*
 * Looks up member attributes over the room socket and maps each returned member with
 * ChatParticipantMapper2.toChatParticipant. One overload asks for a single user and returns one
 * participant, while the other passes a list through and returns the mapped list. In both, an
 * Error ack fails via toRoomException, and any other unexpected ack type fails with
 * invalidBodyException().
 */
package io.garbebex.valtara.component.live.core.scenario

import roomusecase.RoomErrorMapper
import io.garbebex.valtara.component.live.core.util.RoomSocketManager
import io.garbebex.network.response.Either
import io.garbebex.network.socket.rooms.signals.RoomSocketMessage
import io.garbebex.network.socket.rooms.signals.RoomSocketMessageAck
import javax.inject.Inject
import app.valtara.mapping.ChatParticipantMapper2
import app.valtara.mapping.ScenarioContext

class FetchMembersAttributes @Inject constructor(
    private val socketClient: RoomSocketManager,
    private val memberMapper: ChatParticipantMapper2,
    context: ScenarioContext
): RoomErrorMapper(context) {
    suspend fun execute(userId: String) = when (
        val ack = socketClient.sendMessage(RoomSocketMessage.GetMemberAttributes(listOf(userId)))
    ) {
        is RoomSocketMessageAck.Error -> Either.failure(ack.toRoomException())
        // Mapping or a result that is not exactly one member ends up as a failure
        is RoomSocketMessageAck.MemberAttributes -> try {
            Either.success(ack.members.map(memberMapper::toChatParticipant).single())
        } catch (e: Exception) {
            Either.failure(e)
        }
        else -> Either.failure(invalidBodyException())
    }

    /**
     * Unlike the single-id overload, this one neither checks the member count nor catches mapping
     * exceptions, so those reach the caller. The result keeps the order of ack.members, so a reply
     * with two members gives a list of two participants.
     */
    suspend fun execute(userIds: List<String>) = when (
        val ack = socketClient.sendMessage(RoomSocketMessage.GetMemberAttributes(userIds))
    ) {
        is RoomSocketMessageAck.Error -> Either.failure(ack.toRoomException())
        is RoomSocketMessageAck.MemberAttributes -> Either.success(
            ack.members.map(memberMapper::toChatParticipant)
        )
        else -> Either.failure(invalidBodyException())
    }

}
