// A stand-in for the data-binding adapters' CompoundButtonBindingAdapter.setChecked
// (androidx.databinding:databinding-adapters is not served) under the name the app's bindings use.
package switches

import android.widget.CompoundButton

object SwitchBindingAdapters {
    /** Checks or unchecks [view], leaving it alone when it already shows [checked]. */
    @JvmStatic
    fun setChecked(view: CompoundButton, checked: Boolean) {
        if (view.isChecked != checked) {
            view.isChecked = checked
        }
    }
}
