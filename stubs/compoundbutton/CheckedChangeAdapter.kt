// A stand-in for the data-binding adapters' checked-change listener (CompoundButtonBindingAdapter's
// OnCheckedChangeListener wrapper; androidx.databinding:databinding-adapters is not served) under the
// name the app's bindings use: a checked change tells the two-way listener that the value changed.
package compoundbutton

import android.widget.CompoundButton
import androidx.databinding.InverseBindingListener

class CheckedChangeAdapter(private val attrChange: InverseBindingListener) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        attrChange.onChange()
    }
}
