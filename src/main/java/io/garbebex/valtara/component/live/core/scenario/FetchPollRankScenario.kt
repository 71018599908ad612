/*
 * Asks the room socket for the ranking of the poll held by the session and turns the
 * acknowledgement into an Either. Only the request is sent here; nothing from the reply is
 * returned.
 */
package io.garbebex.valtara.component.live.core.scenario

import io.garbebex.valtara.component.live.core.util.RoomSocketManager
import io.garbebex.valtara.component.live.poll.PollSession
import io.garbebex.network.response.Either
import io.garbebex.network.socket.rooms.signals.RoomSocketMessage
import io.garbebex.network.socket.rooms.signals.RoomSocketMessageAck

class FetchPollRankScenario(
    private val socketClient: RoomSocketManager,
    private val poll: PollSession
) {
    suspend fun execute(): Either<Unit> {
        val pollIndex = poll.poll.id
        // A negative id is read as no running poll, so nothing is sent. For example, id -1 returns
        // the failure below, while id 0 is sent as "0".
        return if (pollIndex > -1) {
            val requestSocketMessage = RoomSocketMessage.FetchPollRank(
                pollId = pollIndex.toString()
            )
            val acknowledgement = socketClient.sendMessage(requestSocketMessage)
            when (acknowledgement) {
                is RoomSocketMessageAck.Success -> {
                    Either.success(Unit)
                }
                is RoomSocketMessageAck.Error -> {
                    Either.failure(acknowledgement.throwable)
                }
                is RoomSocketMessageAck.Timeout -> {
                    Either.failure(Exception("Timeout exception"))
                }
                else -> {
                    Either.success(Unit)
                }
            }
        } else {
            Either.failure(Exception("Poll is not in progress"))
        }
    }
}
