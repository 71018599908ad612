package viewext

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/** Moves focus to this view and shows the soft keyboard for it (as the login screen focuses its phone field). */
fun View.focusAndShowKeyboard() {
    requestFocus()
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}
