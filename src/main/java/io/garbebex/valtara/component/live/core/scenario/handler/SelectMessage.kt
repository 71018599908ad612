/*
 * Selects a message in the builder's store, but only when canSendMessage allows it for this
 * participant and media type. The builder syncs and onSelect runs once right away, then again in a
 * coroutine launched in the caller's scope. Each new call cancels the previous coroutine first,
 * and every path returns success.
 */
package io.garbebex.valtara.component.live.core.scenario.handler

import app.audio.focus.canSendMessage
import app.room.message.RoomMessage
import app.room.state.RoomSessionState
import io.garbebex.valtara.component.live.core.util.MessageBuilder
import io.garbebex.network.response.Either
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SelectMessage() {
    private var job: Job? = null
    suspend fun execute(
        message: RoomMessage,
        scope: CoroutineScope,
        state: RoomSessionState,
        messageBuilder: MessageBuilder,
        onSelect: () -> Any?,
    ): Either<Unit> {

        if (!canSendMessage(state.participant, state.getRoomMediaType(), message)) {
            return Either.success(Unit)
        }

        job?.cancel()
        messageBuilder.sync()
        messageBuilder.store.selectMessage(message)
        onSelect()
        job = scope.launch {
            messageBuilder.sync()
            onSelect()
        }
        return Either.success(Unit)
    }
}
