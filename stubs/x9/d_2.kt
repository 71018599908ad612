// A stand-in for Material's ClearTextEndIconDelegate under its shrunk name (x9.d_2): the clear-text
// end icon of a TextInputLayout. The real class is package-private, so this one hands on to the
// layout's public end-icon calls.
package x9

import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout

class d_2(@JvmField val textInputLayout: TextInputLayout) {
    /** The attached field (editText). */
    @JvmField var i: EditText? = textInputLayout.editText

    /** Shows or hides the clear icon (animateIcon). */
    fun t(visible: Boolean) {
        textInputLayout.isEndIconVisible = visible
    }

    /** Redraws the icon for the field's current state (refreshIconState). */
    fun q() {
        textInputLayout.refreshEndIconDrawableState()
    }
}
