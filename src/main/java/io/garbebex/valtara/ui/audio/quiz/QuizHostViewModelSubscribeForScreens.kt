package io.garbebex.valtara.ui.audio.quiz

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Coroutine body of [QuizHostViewModel]'s subscribeForScreens: forwards every screen to the view model.
 */
internal class QuizHostViewModelSubscribeForScreens(
    private val inst: QuizHostViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // collectLatest cancels handling of an older screen when a newer one arrives, so the
        // latest screen wins.
        inst.quizComponent.publicEventFlow.collectLatest { screen ->
            inst.screenState.i(screen)
        }
    }
}
