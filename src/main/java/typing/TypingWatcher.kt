package typing

import android.text.Editable
import android.text.TextWatcher
import app.search.MentionWatcher
import app.search.SearchState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Whether the user is typing a comment. */
sealed interface TypingState

/** Text is in the comment box. */
object TypingStarted : TypingState

/** The comment box is empty, or typing was reset. */
object TypingStopped : TypingState

/**
 * Watches the comment box and publishes whether the user is typing ([state]) and its mention search ([flow], the
 * first commit's MentionWatcher: a query while an '@' is typed, which the room's mention list follows). While
 * disabled, edits are not reported (the room screen disables it around its own resets of the box).
 */
class TypingWatcher : TextWatcher {
    val state = MutableStateFlow<TypingState>(TypingStopped)
    private val mentions = MentionWatcher()
    val flow: StateFlow<SearchState> get() = mentions.queryFlow
    private var enabled = true

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) =
        mentions.beforeTextChanged(s, start, count, after)

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) =
        mentions.onTextChanged(s, start, before, count)

    override fun afterTextChanged(s: Editable?) {
        if (!enabled) return
        mentions.afterTextChanged(s)
        state.value = if (s.isNullOrEmpty()) TypingStopped else TypingStarted
    }
}
