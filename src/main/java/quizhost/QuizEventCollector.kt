package quizhost

import io.garbebex.valtara.ui.audio.quiz.QuizHostViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands each quiz event on to the host view model's one-off events; kind tells which stream it
 * collects (the host passes 1 for the quiz status).
 */
class QuizEventCollector(private val viewModel: QuizHostViewModel, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        viewModel.events.value = value
    }
}
