package io.garbebex.settings.ui.remove

import android.widget.CompoundButton

/**
 * The confirmation switch: the submit button is usable only while it is checked.
 */
class ToggleCheckListener(private val activity: DeleteAccountActivity) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        activity.binding.submitButton.isEnabled = isChecked
    }
}
