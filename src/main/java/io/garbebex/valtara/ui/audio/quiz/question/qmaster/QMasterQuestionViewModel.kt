package io.garbebex.valtara.ui.audio.quiz.question.qmaster

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.garbebex.valtara.component.live.quiz.impl.QuizManagerImpl
import io.garbebex.valtara.domain.entity.quiz.QuizDetails
import kotlinx.coroutines.launch
import livedata.SingleLiveEvent

class QMasterQuestionViewModel(
    private val quizHandler: QuizManagerImpl
) : ViewModel() {

    /**
     * Emits Unit only when starting a question succeeds; a failed start emits nothing. Each start
     * is handed on once, so a returning or recreated screen does not see it again.
     */
    val events = SingleLiveEvent<Unit>()

    fun getQuestionSummary(quizId: String, questionId: String) {
        viewModelScope.launch {
            quizHandler.getQuestionSummary(quizId, questionId)
        }
    }

    fun startQuestion(details: QuizDetails, questionId: String) {
        viewModelScope.launch {
            quizHandler.skipScenario.execute(details.quizId, questionId).onSuccess {
                // viewModelScope runs on the main thread, so setting value directly is allowed.
                events.value = it
            }
        }
    }
}
