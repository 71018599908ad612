package io.garbebex.valtara.ui.audio.quiz.question.participant

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.sheet.ApplicationViewModel
import io.garbebex.valtara.component.live.quiz.impl.QuizManagerImpl
import io.garbebex.valtara.domain.entity.quiz.QuizParticipantRole
import io.garbebex.valtara.domain.entity.quiz.question.QuestionEntity
import kotlinx.coroutines.launch
import app.quiz.participant.ParticipantQuestionModel
import app.events2.EventBuffer

class ParticipantQuestionViewModel(
    application: Application,
    val quizComponent: QuizManagerImpl,
    val question: QuestionEntity,
    val quizState: EventBuffer
) :  ApplicationViewModel(application) {

    val answers = MutableLiveData<List<ParticipantQuestionModel>>()

    val events = MutableLiveData<Any>()

    var answersEnabled = true

    // The screen's role from its navigation args; the fragment sets it when its view is created.
    var role = QuizParticipantRole.PARTICIPANT

    init {
        viewModelScope.launch {
            quizState.answersFlow.collect { answers.postValue(it) }
        }
        viewModelScope.launch { collectQuizEvents() }
        val answerList = question.question.answers
        // quizState is shared with the result screen. Both indexes go back to -1 so a choice from
        // an earlier question never carries over.
        quizState.lowIndex = -1
        quizState.highIndex = -1
        quizState.pending.apply {
            clear()
            addAll(answerList.map { answer -> ParticipantQuestionModel(answer) })
        }
        quizState.answersFlow.tryEmit(quizState.pending)
    }

    fun onAnswerSelected(model: ParticipantQuestionModel) {
        if (!answersEnabled) return
        // Built fresh from pending each time, so only answers at the tapped position are selected
        // and pending itself is left unchanged.
        val nextState = quizState.pending.map { it.copy(isSelected = it.answer.answerPosition == model.answer.answerPosition) }
        quizState.highIndex = model.answer.answerPosition
        quizState.answersFlow.tryEmit(nextState)
    }

    /** A quiz event from quizState.events goes on to the screen. */
    fun onQuizEvent(event: Any?) {
        events.postValue(event)
    }

    fun sendAnswer() {
        viewModelScope.launch {
            // Nothing is sent without a selected option. Only a successful submit marks the answer
            // sent and makes onAnswerSelected ignore any further taps.
            val position = quizState.highIndex.takeIf { it != -1 } ?: return@launch
            quizComponent.submitAnswer(question, position).onSuccess {
                quizState.lowIndex = position
                events.value = true
                answersEnabled = false
            }
        }
    }
}
