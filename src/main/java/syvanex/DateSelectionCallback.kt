/*
 * Turns a Date delivered by a picker into form text using the fragment's own dateFormat and
 * timeFormat. SyvaNexLauncher creates it with kind 0 for the birthday picker and kind 1 for the
 * time picker.
 */
package syvanex

import app.binding.EditProfileBinding
import io.garbebex.profile.ui.edit.astro.EditAstroProfileFragment
import java.util.Date

// Writes a picked date (kind 0) or time (any other kind) into the form.
class DateSelectionCallback(
    private val kind: Int, private val binding: EditProfileBinding, private val fragment: EditAstroProfileFragment
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // Any value that is not a Date, null included, makes this cast throw, so pickers must
        // always deliver a Date.
        value as Date
        when (kind) {
            0 -> {
                binding.nameInput.setInput(fragment.dateFormat.format(value))
            }

            else -> {
                binding.timeInput.setInput(fragment.timeFormat.format(value))
                // Once a concrete time is picked, the unknown-time checkbox is cleared so it does
                // not contradict the filled time field.
                binding.timeInputUnknownCheckbox.isChecked = false
            }
        }
    }
}
