// A stand-in for Material's PasswordToggleEndIconDelegate under its shrunk name (x9.s_2): the
// show/hide-password end icon of a TextInputLayout. The real class is package-private, so this one
// hands on to the layout's public end-icon calls.
package x9

import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout

class s_2(@JvmField val textInputLayout: TextInputLayout) {
    /** The attached field (editText). */
    @JvmField var f: EditText? = textInputLayout.editText

    /** Redraws the toggle for the field's current state (refreshIconState). */
    fun q() {
        textInputLayout.refreshEndIconDrawableState()
    }
}
