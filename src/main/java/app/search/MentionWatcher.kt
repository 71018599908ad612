/*
 * Watches edits to a text field. While a mention is being typed, it publishes a SearchQuery with
 * the text after '@'; otherwise it publishes AddToSeatViewModel. beforeTextChanged and
 * onTextChanged record snapshots of the text and the removed span, which afterTextChanged, the
 * last TextWatcher callback for an edit, compares to pick the state.
 */
package app.search

import android.text.Editable
import android.text.TextWatcher
import app.functions.StringUtils
import app.ranges.IntStepRange
import kotlinx.coroutines.flow.MutableStateFlow

class MentionWatcher : TextWatcher {
    val queryFlow = MutableStateFlow<SearchState>(AddToSeatViewModel)
    private var beforeText = ""
    private var currentText = ""
    private var removedText = ""
    override fun beforeTextChanged(sequence: CharSequence?, p1: Int, p2: Int, p3: Int) {
        beforeText = sequence.toString()
        // p1 is the start and p2 the count of characters about to be replaced, so this is the text
        // the edit deletes or overwrites.
        removedText = sequence?.subSequence(p1, p1 + p2)?.toString() ?: ""
    }

    override fun onTextChanged(sequence: CharSequence?, p1: Int, p2: Int, p3: Int) {
        currentText = sequence.toString()
    }

    override fun afterTextChanged(p0: Editable?) {
        val beginChar = StringUtils.changedText(beforeText, currentText)
        val removedStr = removedText
        // Entered when the edit inserted '@' or a query is already open, so each later keystroke
        // updates that same query.
        if (beginChar == "@" || queryFlow.value is SearchQuery) {
            val str = p0.toString()
            val atIndex = StringUtils.indexOfChar(str, '@', 0, 6)
            // Cut everything up to and including the '@'
            val w = StringUtils.removeRange(0, IntStepRange(0, atIndex, 1).last + 1, str)

            val lastChar = if (str.isEmpty()) null else str[str.length - 1]
            // A trailing space closes the query, and so does deleting the '@' itself.
            if (lastChar == null || lastChar != ' ') {
                if (removedStr == "@") {
                    queryFlow.value = AddToSeatViewModel
                } else {
                    queryFlow.value = SearchQuery(query = w.toString())
                }
            } else queryFlow.value = AddToSeatViewModel
        } else {
            queryFlow.value = AddToSeatViewModel
        }
        // Clears the text snapshots so the next edit compares fresh values.
        beforeText = ""
        currentText = ""
    }
}
