/*
 * Handles taps on the send button. If an option is selected (highIndex is not -1), it asks the
 * view model to submit it; otherwise it shows a toast asking for a selection.
 */
package io.garbebex.valtara.ui.audio.quiz.question.participant

import android.view.View
import io.garbebex.valtara.R

internal class SendAnswerClickListener(private val fragment: ParticipantQuestionFragment) : View.OnClickListener {

    override fun onClick(v: View) = with(fragment) {
        if(viewModel.quizState.highIndex != -1) {
            viewModel.sendAnswer()
        } else {
            showToast(getString(R.string.error_select_answer))
        }
    }
}
