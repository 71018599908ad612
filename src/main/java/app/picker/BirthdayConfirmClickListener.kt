/*
 * Handles the birthday sheet's confirm click: it reads year, month and day from the fragment's
 * three pickers, applies them to the currently selected date, hands the result to onDateSelected
 * and closes the sheet.
 */
package app.picker

import io.garbebex.app.R

import android.view.View
import java.util.Calendar

class BirthdayConfirmClickListener(
    private val birthdayPickDialogFragment: BirthdayPickDialogFragment
) : View.OnClickListener {

    override fun onClick(view: View) {
        if (view.id == R.id.secondsPicker) {
            val calendar = Calendar.getInstance()
            // Starting from the selected date keeps its time of day, and only year, month and day
            // are replaced.
            calendar.setTime(this.birthdayPickDialogFragment.getSelectedDate())
            val year = this.birthdayPickDialogFragment.binding!!.secondsPicker.value
            // The picker shows months 1 to 12 while Calendar counts from 0, so picker value 3
            // becomes 2.
            val month = this.birthdayPickDialogFragment.binding!!.minutePicker.value - 1
            val day = this.birthdayPickDialogFragment.binding!!.hourPicker.value
            calendar.set(year, month, day)
            val onDateSelected = birthdayPickDialogFragment.onDateSelected
            onDateSelected?.invoke(calendar.time)
            // Dismiss comes after the callback, so the sheet closes even when onDateSelected is
            // null.
            this.birthdayPickDialogFragment.dismiss()
        }
    }
}
