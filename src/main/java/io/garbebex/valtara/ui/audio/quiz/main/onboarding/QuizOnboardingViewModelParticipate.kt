/*
 * Runs the participate step for QuizOnboardingViewModel. It raises the progress flag and joins
 * through the repository only for FREE quizzes. It then clears the flag and emits Unit on the
 * event flow.
 */
package io.garbebex.valtara.ui.audio.quiz.main.onboarding

import io.garbebex.valtara.domain.entity.quiz.QuizDetails
import io.valtara.domain.entity.quiz.QuizAvailability
import kotlinx.coroutines.CoroutineScope
import quizonboarding.QuizOnboardingViewModel

/**
 * Coroutine body of [QuizOnboardingViewModel]'s participate: joins free quizzes while showing
 * progress, then emits an event.
 */
internal class QuizOnboardingViewModelParticipate(
    private val inst: QuizOnboardingViewModel,
    private val quizDetails: QuizDetails
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        inst.getProgressLiveData().i(true)
        if (quizDetails.quizAvailability == QuizAvailability.FREE) {
            // Non-free quizzes skip the join but still get the progress toggle and the event.
            inst.quizRepository.joinQuiz(quizDetails.quizId)
        }
        inst.getProgressLiveData().i(false)
        // The event is emitted only after progress is cleared.
        inst.eventFlow.i(Unit)
    }
}
