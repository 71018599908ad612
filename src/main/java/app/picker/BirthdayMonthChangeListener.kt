/*
 * Keeps the day picker's range in step with the month picker, using the Calendar the birthday
 * fragment filled with the selected date and shares with this listener.
 */
package app.picker

import android.widget.NumberPicker
import java.util.Calendar

class BirthdayMonthChangeListener(
    private val target: Calendar,
    private val dialog: BirthdayPickDialogFragment
) : NumberPicker.OnValueChangeListener {

    // Limits the day picker to the days of the newly selected month
    override fun onValueChange(picker: NumberPicker, oldVal: Int, newVal: Int) {
        val calendar = this.target
        val day = calendar.get(5)
        // Moving to day 1 before changing the month stops a long day from spilling into the
        // following month, as day 31 set in February would.
        calendar.set(5, 1)
        calendar.set(2, newVal - 1)
        // Restores the old day, capped at the new month's length: day 31 moved to April becomes
        // 30. The length follows the year already held in target.
        calendar.set(5, minOf(day, calendar.getActualMaximum(5)))
        val fragment = this.dialog
        val binding = fragment.binding!!
        binding.hourPicker.setMaxValue(calendar.getActualMaximum(5))
        val binding2 = this.dialog.binding!!
        binding2.hourPicker.setMinValue(calendar.getActualMinimum(5))
    }
}
