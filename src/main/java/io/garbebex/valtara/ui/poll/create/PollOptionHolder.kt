/*
 * Wraps one poll option row. It formats the input hint from the row's index, attaches a text
 * watcher and an attach-state listener tied to the options view, and switches the clear button
 * icon between add and remove according to action.
 */
package io.garbebex.valtara.ui.poll.create

import app.quiz.results.ClickDispatcher
import app.databinding3.SearchFieldBinding
import io.garbebex.valtara.R
import listeners.AttachStateListener
import app.poll.callbacks.PollOptionTextWatcher

class PollOptionHolder(

    view: CreatePollOptionsView,
    val binding: SearchFieldBinding,
    val onRemove: () -> Unit
) {

    val counterFormat: String
    private val hintFormat: String

    val textWatcher: PollOptionTextWatcher

    var actionHandler: OptionActionHandler? = null

    var action = CreatePollOptionsView.Action.Add;
    var index = 0

    init {
        val context = binding.root.context
        counterFormat = context.getString(R.string.option_count_format)
        hintFormat = context.getString(R.string.enter_poll_option_format)

        textWatcher = PollOptionTextWatcher(view, this)
        binding.inputField.addTextChangedListener(textWatcher)

        // The counter starts by filling both placeholders of the count format with 20.
        val count = String.format(counterFormat, 20, 20)
        binding.hintText.text = count

        view.addOnAttachStateChangeListener(AttachStateListener(2,view,this))

        binding.clearButton.setOnClickListener(ClickDispatcher(this, 17))
        updateUI()
    }

    /**
     * Index is zero-based, so index 0 shows the hint for option 1; callers must call this again
     * after changing index or action.
     */
    fun updateUI() = with(binding) {
        with(inputField) {
            hint = String.format(hintFormat, index + 1)
        }
        clearButton.setImageResource(
                if (action == CreatePollOptionsView.Action.Add)
                    R.drawable.ic_plus_semi_circle_filled
                else
                    R.drawable.ic_minus_semi_circle_filled
        )
    }

}
