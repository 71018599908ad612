// Stand-in for androidx.core's soft-keyboard show task (a library lambda) under the name the app's code uses
// (app.view.ViewTask): posted on a focused view, kind 0 asks the input method to show the keyboard for it.
package app.view

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

class ViewTask(private val view: View, private val kind: Int) : Runnable {
    override fun run() {
        if (kind == 0) {
            val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(view, 0)
        }
    }
}
