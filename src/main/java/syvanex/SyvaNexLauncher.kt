/*
 * Opens a picker for the astro profile form based on kind: birthday for 0, time for 1, place
 * otherwise. Each call hides the keyboard before showing a date or time picker. The date and time
 * pickers receive a DateSelectionCallback of the matching kind, which writes the chosen value back
 * into the form.
 */
package syvanex

import android.os.Bundle
import app.binding.EditProfileBinding
import app.functions.ActionDispatcher
import io.garbebex.profile.ui.edit.astro.EditAstroProfileFragment
import timepicker.TimePickerDialog
import app.support.utils.AppUtils

// Opens the date, time or place picker depending on kind.
class SyvaNexLauncher(
    private val kind: Int, private val binding: EditProfileBinding, private val fragment: EditAstroProfileFragment
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                // The parsed current field value seeds the birthday picker, and the callback
                // reaches it wrapped in an ActionDispatcher.
                val instant = fragment.parseDateInput()
                val callbackImpl = DateSelectionCallback(0, binding, fragment)
                AppUtils.hideKeyboard(fragment)
                fragment.dateHandler.value.showBirthdayPicker(
                    fragment.childFragmentManager, instant, ActionDispatcher(
                        callbackImpl, 7
                    )
                )
            }

            1 -> {
                val instant2 = fragment.parseTimeInput()
                val callbackImpl2 = DateSelectionCallback(1, binding, fragment)
                AppUtils.hideKeyboard(fragment)
                val fm2 = fragment.childFragmentManager
                val timePickerDialog2 = TimePickerDialog()
                val bundle2 = Bundle()
                // If the time field does not parse, 0L is stored, so EXTRA_DATE is always present
                // in the arguments.
                bundle2.putLong("EXTRA_DATE", instant2?.time ?: 0L)
                timePickerDialog2.setArguments(bundle2)
                // The callback is attached before show(), so a kind-1 DateSelectionCallback fills
                // timeInput and clears the unknown checkbox.
                timePickerDialog2.onTimeSelected = callbackImpl2
                timePickerDialog2.show(fm2, TimePickerDialog::class.simpleName)
            }

            else -> {
                // The current text of phoneInput goes to the place picker together with a
                // dispatcher wrapping the binding.
                fragment.timeHandler.value.showPlacePicker(fragment, binding.phoneInput.getInputText(), ActionDispatcher(binding, 6))
            }
        }
    }
}
