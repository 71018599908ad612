/*
 * Holds the preview state for one quiz and forwards user actions to the quiz manager. Init mirrors
 * the manager's loading flow into isLoading. join records a QuizDetailsState as the manager's last
 * event, and startQuiz runs the question scenario with the quiz id. Each runs in viewModelScope,
 * so the work is cancelled when the view model is cleared.
 */
package io.garbebex.valtara.ui.audio.quiz.main.preview

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common.viewmodel.EventLiveData
import io.garbebex.valtara.component.live.quiz.impl.QuizManagerImpl
import io.garbebex.valtara.domain.entity.quiz.QuizDetails
import kotlinx.coroutines.launch
import app.quiz.state.QuizDetailsState
import app.sheet.ApplicationViewModel
import io.common.ui.domain.entity.UiStateModel

class QuizPreviewViewModel(
    application: Application,
    private val quizManager: QuizManagerImpl,
    val quizDetails: QuizDetails
) : ApplicationViewModel(application) {

    val startEvent = EventLiveData<Unit>()

    val joinEvent = EventLiveData<Unit>()

    val isLoading = MutableLiveData(false)

    init {
        viewModelScope.launch {
            // isLoading is true only while the emitted value equals UiStateModel.Loading, and
            // collection lasts until the scope is cancelled.
            quizManager.publicLoadingFlow.collect { value ->
                isLoading.value = value == UiStateModel.Loading
            }
        }
    }

    fun join() {
        viewModelScope.launch {
            val event = QuizDetailsState(quizDetails)
            quizManager.setLastEvent(event)
        }
    }

    fun startQuiz() {
        viewModelScope.launch {
            quizManager.questionScenario.execute(quizDetails.quizId)
        }
    }
}
