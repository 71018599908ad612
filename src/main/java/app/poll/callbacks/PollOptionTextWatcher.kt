/*
 * Watches poll text fields in a mode fixed by the constructor. The two-argument form uses mode 0:
 * it updates an option's remaining-character counter against a limit of 20, signals the view at
 * exactly 20 characters and invokes the holder's onRemove. The no-argument form uses mode 1: it
 * passes the text to an optional callback, initially null, and stores the trimmed text in a flow
 * that starts empty.
 */
package app.poll.callbacks

import android.text.Editable
import android.text.TextWatcher
import app.flow.transform.FlowFactory
import app.functions.StringUtils
import io.garbebex.valtara.ui.poll.create.CreatePollOptionsView
import io.garbebex.valtara.ui.poll.create.PollOptionHolder
import kotlinx.coroutines.flow.k_2

/**
 * caseId fixes how the fields are read: 0 expects a CreatePollOptionsView and a PollOptionHolder,
 * and 1 expects an optional (Editable?) callback and a flow.
 */
class PollOptionTextWatcher private constructor(
    var target: Any?,
    val stateFlow: Any?,
    val caseId: Int
) : TextWatcher {

    constructor(
        target: CreatePollOptionsView,
        holder: PollOptionHolder
    ) : this(target, holder, 0)

    constructor() : this(null, FlowFactory.create(""), 1)

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = when (caseId) {
        else -> {}
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = when (caseId) {
        else -> {}
    }

    override fun afterTextChanged(s: Editable?) {
        when (caseId) {
            0 -> {
                val view = target as CreatePollOptionsView
                val holder = stateFlow as PollOptionHolder
                val length = s?.length ?: 0
                // Uses equality, so the signal fires only when the length is exactly 20.
                if (length == 20) {
                    view.onLimitReached?.invoke()
                }
                // A null Editable counts as 0 characters. For example, 7 characters show 13
                // remaining, with 20 as the second format value.
                holder.binding.hintText.text = String.format(holder.counterFormat, 20 - length, 20)
                holder.onRemove.invoke()
            }
            else -> {
                val callback = target as ((Editable?) -> Any?)?
                callback?.invoke(s)
                (stateFlow as k_2<String>).value = StringUtils.trim(s.toString()).toString()
            }
        }
    }
}
