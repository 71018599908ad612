/*
 * Waits four seconds, then calls messageBuilder.sync() and the provider callback; cancelling the
 * coroutine during the wait skips both.
 */
package io.garbebex.valtara.component.live.core.scenario.handler

import io.garbebex.valtara.component.live.core.util.MessageBuilder
import kotlinx.coroutines.delay

internal class SelectMessageExecuteLambda (
    private val messageBuilder: MessageBuilder,
    private val provider : () -> Unit
    ){

    suspend operator fun invoke() {
        delay(4000L)
        messageBuilder.sync()
        provider()
    }
}
