/*
 * Builds the revealed answer list for the result screen from the shared quiz state. Its init
 * rebuilds pending from the question's answers and emits a copy in which every option is inactive
 * and shows its result. A collector forwards each emission on answersFlow into results, which the
 * fragment observes.
 */
package io.garbebex.valtara.ui.audio.quiz.question.participant.result

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.sheet.ApplicationViewModel
import io.garbebex.valtara.domain.entity.quiz.QuizParticipantRole
import io.garbebex.valtara.domain.entity.quiz.question.QuestionEntity
import kotlinx.coroutines.launch
import app.quiz.participant.ParticipantQuestionModel
import app.events2.EventBuffer

class ParticipantQuestionResultViewModel(
    application: Application,
    val question: QuestionEntity,
    val quizState: EventBuffer
) : ApplicationViewModel(application) {

    val results = MutableLiveData<List<ParticipantQuestionModel>>()

    // The screen's role from its navigation args; the fragment sets it when its view is created.
    var role = QuizParticipantRole.PARTICIPANT

    init {
        viewModelScope.launch {
            quizState.answersFlow.collect { results.postValue(it) }
        }
        val answerList = question.question.answers
        quizState.apply {
            pending.apply {
                clear()
                addAll(answerList.map { ParticipantQuestionModel(it) })
            }
            // Emits a mapped copy, so pending keeps the unflagged models. Only the option whose
            // position equals lowIndex is selected, and with lowIndex at -1 none is.
            answersFlow.tryEmit(pending.toList().map {
                it.copy(
                    isActive = false,
                    displayResult = true,
                    isSelected = it.answer.answerPosition == quizState.lowIndex)
            })
        }
    }
}
