/*
 * Click handler for the summary screen's next-question button: it launches a coroutine in the
 * fragment view model's viewModelScope that calls nextQuestion with the summary's quizDetails.
 */
package io.garbebex.valtara.ui.audio.quiz.results.summary

import android.view.View
import androidx.lifecycle.viewModelScope
import io.garbebex.valtara.domain.entity.quiz.question.QuestionSummary
import kotlinx.coroutines.launch

internal class NextQuestionClickListener(
    private val fragment: QuestionSummaryFragment,
    private val summary: QuestionSummary,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        with(fragment.viewModel) {
            viewModelScope.launch {
                with(summary) {
                    nextQuestion(quiz = quizDetails)
                }
            }
        }
    }
}
