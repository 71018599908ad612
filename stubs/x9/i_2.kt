// A stand-in for Material's DropdownMenuEndIconDelegate under its shrunk name (x9.i_2): the
// dropdown arrow of an exposed-dropdown TextInputLayout. The real class is package-private, so this
// one hands on to the layout's and the AutoCompleteTextView's public calls.
package x9

import android.widget.AutoCompleteTextView
import com.google.android.material.textfield.TextInputLayout

class i_2(@JvmField val textInputLayout: TextInputLayout, @JvmField val h: AutoCompleteTextView) {
    /** Set when the popup's shown state changed and the next touch must not toggle it again (dropdownPopupDirty). */
    @JvmField var m: Boolean = false

    /** Turns the arrow up or down (setEndIconChecked). */
    fun t(checked: Boolean) {
        textInputLayout.setEndIconActivated(checked)
    }

    /** Opens the dropdown when it is closed and closes it when it is open (showHideDropdown). */
    fun u() {
        if (h.isPopupShowing) {
            h.dismissDropDown()
        } else {
            h.requestFocus()
            h.showDropDown()
        }
        t(h.isPopupShowing)
        m = true
    }
}
