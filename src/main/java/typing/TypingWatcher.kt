package typing

import android.text.Editable
import android.text.TextWatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Whether the user is typing a comment. */
sealed interface TypingState

/** Text is in the comment box. */
object TypingStarted : TypingState

/** The comment box is empty, or typing was reset. */
object TypingStopped : TypingState

/**
 * Watches the comment box and publishes whether the user is typing. While disabled, edits are not
 * reported (the room screen disables it around its own resets of the box).
 */
class TypingWatcher : TextWatcher {
    val state = MutableStateFlow<TypingState>(TypingStopped)
    val flow: StateFlow<TypingState> get() = state
    private var enabled = true

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        if (!enabled) return
        state.value = if (s.isNullOrEmpty()) TypingStopped else TypingStarted
    }
}
