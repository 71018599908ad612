/*
 * Debounces edits in a text field: every change cancels the pending job, trims the text and
 * schedules a new job on the main dispatcher. If no further edit arrives within 500 ms, the
 * trimmed text is stored in text and passed to callback. The result is that only the last edit in
 * a burst is reported.
 */
package io.common.ui.views.text

import android.text.Editable
import android.text.TextWatcher

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class StreamTextWatcher: TextWatcher {

    var text: String? = null
    var job: Job? = null
    val scope: CoroutineScope =
        CoroutineScope(Dispatchers.Main)
    var callback: ((String) -> Unit)? = null

    /**
     * Stops a pending report. Text typed earlier is then never delivered unless another edit
     * follows.
     */
    fun cancel() {
        job?.cancel()
    }

    override fun beforeTextChanged(sequence: CharSequence, start: Int, before: Int, count: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable) {
        // Cancelling first means that a job started by an earlier edit never fires once a newer
        // edit has arrived.
        cancel()
        val signedKey = s.toString()
        val repeatCount = signedKey.length
        // Trims every character at or below ' ' from both ends. The loop first advances skippedTop
        // past leading blanks, then moves stripIndex back past trailing ones. For example, "  ab "
        // gives skippedTop 2 and stripIndex 3, which yields "ab". An all-blank or empty input
        // yields "".
        val typedText : String =
            run {
                var skippedTop = 0
                var stripIndex = repeatCount - 1
                var hasEnd = false
                while (skippedTop <= stripIndex) {
                    val typedChar = signedKey[if (!hasEnd) skippedTop else stripIndex]
                    val isSpace = typedChar <= ' '
                    if (!hasEnd) {
                        if (!isSpace) hasEnd = true else skippedTop++
                    } else {
                        if (isSpace) stripIndex-- else break
                    }
                }
                signedKey.subSequence(skippedTop, stripIndex + 1).toString()
            }
        if (typedText.length < 1 && typedText.isNotEmpty()) {
            return
        }

        // Launching new coroutine
        job = scope.launch {
            delay(500L)  // debounce timeOut
            // text is set before the callback runs, so the callback sees the same value in the
            // field.
            text = typedText
            callback?.invoke(typedText)
        }
    }

}
