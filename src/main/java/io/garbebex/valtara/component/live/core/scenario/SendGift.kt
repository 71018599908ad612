/*
 * Sends a gift to one or more room members and reports its total cost. The repository call comes
 * first. Only when it succeeds is a gift chat message built, serialized with the supplied message
 * factory and pushed to the room socket, and the socket acknowledgement then decides the result.
 * Repository failures pass through unchanged, while a socket error is turned into a room exception
 * by the inherited mapper.
 */
package io.garbebex.valtara.component.live.core.scenario

import roomusecase.RoomErrorMapper
import app.valtara.mapping.ScenarioContext
import io.garbebex.valtara.component.live.core.util.RoomSocketManager
import io.garbebex.valtara.component.live.poll.PollSession
import io.garbebex.valtara.domain.entity.RoomGiftRequest
import io.garbebex.network.response.Either
import io.garbebex.network.socket.rooms.signals.RoomSocketMessage
import io.garbebex.network.socket.rooms.signals.RoomSocketMessageAck
import io.valtara.domain.entity.room.RoomMediaType
import app.audio.focus.RoomMessageFactory
import battle.BattleComponentProvider
import app.contract.GiftRepository
import app.room.state.RoomSessionState

class SendGift(
    private val socketClient: RoomSocketManager,
    private val giftRepository: GiftRepository,
    private val pollManager: PollSession,
    private val battleProvider: BattleComponentProvider,
    scenarioContext: ScenarioContext
) : RoomErrorMapper(scenarioContext) {

    /**
     * Returns the total cost on success and needs an active room in the session state; without one
     * it fails before any call is made.
     */
    suspend fun execute(
        roomState: RoomSessionState,
        messageFactory: RoomMessageFactory,
        request: RoomGiftRequest
    ): Either<Int> {
        val mediaType = roomState.room?.mediaType ?: RoomMediaType.Audio
        val roomId = roomState.room?.id
            ?: return Either.failure(Exception("Room in not active"))

        // Cost scales with both the count and the recipients: a plan cost of 10 with amount 3 sent
        // to 2 members gives giftCost 30 and totalCost 60.
        val giftCost = request.gift.assetPlan.costInInr * request.amount
        val totalCost = request.to.size * giftCost

        // The poll id is passed only when it is above -1 and the battle id only when a battle is
        // present; otherwise both are null. The message itself is built by the factory's
        // companion, while the passed instance supplies serialize.
        return giftRepository.sendGifts(
            gift = request.gift,
            to = request.to,
            amount = request.amount,
            roomId = roomId,
            mediaType = mediaType,
            mode = request.mode,
            type = request.gift.assetPlan.id,
            chipType = "ROOM_PRODUCT",
            pollId = if (pollManager.poll.id > -1) pollManager.poll.id else null,
            battleId = battleProvider.getBattle()?.battleId
        ).fold(
            onFailure = {
                Either.failure(it)
            },
            onSuccess = {
                val message = RoomMessageFactory.createGiftMessage(
                    author = roomState.participant,
                    gift = request.gift,
                    to = request.to,
                    giftCount = request.amount,
                    mode = request.mode
                )
                val signal = RoomSocketMessage.SendChannelMessage(
                    with(messageFactory) { message.serialize() }
                )
                val status = socketClient.sendMessage(signal)
                when (status) {
                    is RoomSocketMessageAck.Success -> {
                        Either(totalCost)
                    }

                    is RoomSocketMessageAck.Error -> {
                        // By this point sendGifts has already succeeded, so this failure reports
                        // only that the broadcast was rejected.
                        Either.failure(toRoomException(status))
                    }

                    else -> {
                        // Other acknowledgements, Timeout included, still count as success and
                        // return the cost.
                        Either(totalCost)
                    }
                }
            }
        )
    }
}
