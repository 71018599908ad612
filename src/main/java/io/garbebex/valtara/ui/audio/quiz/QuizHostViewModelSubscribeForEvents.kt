package io.garbebex.valtara.ui.audio.quiz

import kotlinx.coroutines.CoroutineScope
import quizhost.QuizEventCollector

/**
 * Coroutine body of [QuizHostViewModel]'s subscribeForEvents: collects the quiz events flow.
 */
internal class QuizHostViewModelSubscribeForEvents(
    private val inst: QuizHostViewModel
) : suspend (CoroutineScope) -> Unit {
    /**
     * Suspends until the events flow completes or the calling coroutine is cancelled.
     */
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        inst.quizComponent.publicStatusFlow.collect(QuizEventCollector(inst, 1))
    }
}
