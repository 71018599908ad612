/*
 * Fetches the room's wait list over the socket, maps each returned member with WaitlistUserMapper
 * and writes the result into the WaitListStore the caller passes in. Only a WaitList ack touches
 * the store. An Error ack becomes a failure, and any other ack returns success with the store
 * unchanged.
 */
package io.garbebex.valtara.component.live.core.scenario

import roomusecase.RoomErrorMapper
import io.garbebex.valtara.component.live.core.store.WaitListStore
import io.garbebex.valtara.component.live.core.util.RoomSocketManager
import io.garbebex.network.response.Either
import io.garbebex.network.socket.rooms.signals.RoomSocketMessage
import io.garbebex.network.socket.rooms.signals.RoomSocketMessageAck
import app.valtara.mapping.ScenarioContext
import app.valtara.mapping.WaitlistUserMapper

/**
 * This scenario is responsible for requesting a waitList
 */
internal class RequestWaitList(
    private val socket: RoomSocketManager,
    private val mapper: WaitlistUserMapper,
    scenarioContext: ScenarioContext
) : RoomErrorMapper(scenarioContext) {

    /**
     * Request the waitList and store the mapped users in [waitList]
     */
    suspend fun execute(waitList: WaitListStore): Either<Unit> {
        val ack = socket.sendMessage(RoomSocketMessage.WaitListGet())
        when (ack) {
            is RoomSocketMessageAck.WaitList -> {
                // One mapped user per member, in ack order; an empty members list stores an empty
                // list.
                val waitListUsers = ack.members.map { user -> mapper.map(user) }
                // The store is updated before success returns, so callers reading it afterwards
                // see the new list.
                waitList.setWaitListUsers(waitListUsers)
                return Either.success(Unit)
            }
            is RoomSocketMessageAck.Error -> {
                return Either.failure(toRoomException(ack))
            }
            else -> return Either.success(Unit)
        }
    }
}
