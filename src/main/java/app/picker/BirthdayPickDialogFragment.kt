/*
 * Shows a bottom sheet with three number pickers for year, month and day of birth, bounded by the
 * minAge and maxAge of a lazily resolved BirthdayPickConfiguration. onCreateView inflates the
 * binding and wires the confirm listener, onViewCreated fills the pickers from getSelectedDate and
 * attaches BirthdayMonthChangeListener on a Calendar shared with that listener, and onDestroyView
 * drops the binding. The confirm path then passes the chosen Date to onDateSelected and dismisses.
 * Every binding!! read assumes the view exists, so these calls belong between onCreateView and
 * onDestroyView.
 */
package app.picker

import app.di.SwitchLambda
import Y8.BaseBottomSheetFragment
import Y8.BottomSheetHost
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.PickerBindingBase
import io.garbebex.profile.ui.edit.dialogs.BirthdayPickConfiguration
import java.util.Calendar
import java.util.Date

class BirthdayPickDialogFragment : BaseBottomSheetFragment() {
    /**
     * Read through value and cast to BirthdayPickConfiguration at each use; the cast throws if the
     * lambda yields another type.
     */
    val configuration: Lazy<Any?> = lazy(SwitchLambda(this, 15))

    var binding: PickerBindingBase? = null
    var onDateSelected: ((Date) -> Unit)? = null

    // Falls back to the date that is minAge years ago when no date is set
    fun getSelectedDate(): Date {
        // A null currentDate and a time of exactly 0 are both treated as unset.
        val time = (configuration.value as BirthdayPickConfiguration).currentDate?.time ?: 0L
        val resolved: Date
        if (time == 0L) {
            val calendar = Calendar.getInstance()
            // With minAge 18 this yields the current moment moved 18 years back.
            calendar.add(1, -(configuration.value as BirthdayPickConfiguration).minAge)
            resolved = calendar.getTime()!!
        } else {
            resolved = Date(time)
        }
        return resolved
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setStyle(0, 2132083228)
    }

    override fun onCreateDialog(bundle: Bundle?): Dialog {
        val bottomSheetDialog = super.onCreateDialog(bundle)
        // Mode 0 of SheetShowListener adjusts the sheet's background and behavior once the dialog
        // shows.
        bottomSheetDialog.setOnShowListener(SheetShowListener(bottomSheetDialog as BottomSheetHost, 0))
        return bottomSheetDialog
    }

    override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View {
        val pickerBindingBase = PickerBindingBase.inflate(layoutInflater, viewGroup, false)
        this.binding = pickerBindingBase
        pickerBindingBase.setLifecycleOwner(getViewLifecycleOwner())
        pickerBindingBase.setClickListener(BirthdayConfirmClickListener(this))
        return this.binding!!.root
    }

    override fun onDestroyView() {
        // Cleared so the fragment keeps no views after its view is destroyed; the listeners read
        // binding with !!, so they must not run after this.
        this.binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        val config = this.configuration
        val b3 = (config.value as BirthdayPickConfiguration).title
        if (b3 != null) {
            val binding = this.binding!!
            binding.labelView.text = b3
        }
        val calendar = Calendar.getInstance()
        val calendar1 = Calendar.getInstance()
        // The year range runs from now minus maxAge up to now minus minAge: in year Y, minAge 18
        // and maxAge 80 allow Y-80 to Y-18.
        calendar1.add(Calendar.YEAR, -(config.value as BirthdayPickConfiguration).minAge)
        val max = calendar1.get(Calendar.YEAR)
        val calendar3 = Calendar.getInstance()
        calendar3.add(Calendar.YEAR, -(config.value as BirthdayPickConfiguration).maxAge)
        val min = calendar3.get(Calendar.YEAR)
        // This same calendar is handed to the month listener, which changes it whenever the month
        // changes.
        calendar.setTime(getSelectedDate())
        val birthYear = calendar.get(Calendar.YEAR)
        val birthMonth = calendar.get(Calendar.MONTH)
        val birthDay = calendar.get(Calendar.DAY_OF_MONTH)
        val binding1 = this.binding!!
        binding1.secondsPicker.setMaxValue(max)
        val binding2 = this.binding!!
        binding2.secondsPicker.setMinValue(min)
        val binding3 = this.binding!!
        binding3.secondsPicker.setValue(birthYear)
        val binding4 = this.binding!!
        binding4.minutePicker.setMaxValue(12)
        val binding5 = this.binding!!
        binding5.minutePicker.setMinValue(1)
        val binding6 = this.binding!!
        // Calendar months count from 0 and the picker from 1, so month 0 shows as 1.
        binding6.minutePicker.setValue(birthMonth + 1)
        val binding7 = this.binding!!
        // getMaximum gives the largest day of any month, so until the month changes the day picker
        // allows that value even for shorter months.
        binding7.hourPicker.setMaxValue(calendar.getMaximum(Calendar.DAY_OF_MONTH))
        val binding9 = this.binding!!
        binding9.hourPicker.setMinValue(calendar.getMinimum(Calendar.DAY_OF_MONTH))
        val binding10 = this.binding!!
        binding10.hourPicker.setValue(birthDay)
        val binding11 = this.binding!!
        val month = BirthdayMonthChangeListener(calendar, this)
        binding11.minutePicker.setOnValueChangedListener(month)
    }
}
