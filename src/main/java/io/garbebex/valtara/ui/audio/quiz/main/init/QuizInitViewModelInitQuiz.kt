package io.garbebex.valtara.ui.audio.quiz.main.init

import kotlinx.coroutines.CoroutineScope
import quizinit.QuizInitViewModel

/**
 * Coroutine body of [QuizInitViewModel]'s initQuiz: starts the quiz for the view model's quiz id.
 */
internal class QuizInitViewModelInitQuiz(
    private val inst: QuizInitViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // The id comes from the quizData the view model was built with.
        val quizId = inst.quizData.quizId
        // Exceptions from initQuiz propagate to the launching coroutine; nothing here catches
        // them.
        inst.quizRepository.quizScenarioD.execute(quizId)
    }
}
