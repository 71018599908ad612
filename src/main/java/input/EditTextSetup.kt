package input

import android.content.Context
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/**
 * Prepares a one-line form field: the keyboard shows "done", and pressing it hides the keyboard and
 * leaves the field.
 */
fun EditText.setupEditText() {
    imeOptions = EditorInfo.IME_ACTION_DONE
    setOnEditorActionListener { view, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
            view.clearFocus()
            true
        } else {
            false
        }
    }
}
