/*
 * On submit, hides the keyboard and passes the question text and current options to startPoll;
 * this listener does no validation itself.
 */
package io.garbebex.valtara.ui.poll.create

import android.view.View
import extensions.hideKeyboard

class SubmitPollClickListener(private val dialog: CreatePollDialog) : View.OnClickListener {

    override fun onClick(v: View?) {
        with(dialog) {
            hideKeyboard()
            viewModel.startPoll(
                    binding.questionInput.text.toString(),
                    binding.optionsView.getOptions()
            )
        }
    }
}
