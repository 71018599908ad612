/*
 * Presents a bottom-sheet time picker seeded from initialDate and reports the choice through
 * onTimeSelected. The confirm button builds a Date from that same day with the picked hour and
 * minute, invokes the callback and dismisses.
 */
package timepicker

import io.garbebex.app.R
import android.os.Bundle
import android.view.View
import initializers.DeferredInitializer
import producers.OwnerProducer
import app.ui.bindings.BaseTimePickerBinding
import app.valtara.membersheet.BaseBottomSheet
import views.setEdgePadding
import java.util.Calendar
import java.util.Date

class TimePickerDialog : BaseBottomSheet<BaseTimePickerBinding>(R.layout.layout_time_picker, false, 30) {
    /**
     * The caller must set this before the button is pressed. If it is null, the choice is dropped
     * but the sheet still closes.
     */
    var onTimeSelected: ((Date) -> Unit)? = null

    internal val initialDate: Date by lazy {
        // The callers' "EXTRA_DATE" time, or now when it is absent or 0 (app.di9.DispatchLambda kind 3).
        app.di9.DispatchLambda(this, 3).invoke() as Date
    }

    init {
        val ownerProducer = OwnerProducer(this, 3)
        lazy(LazyThreadSafetyMode.NONE, DeferredInitializer(29, this, ownerProducer))
    }

    override fun getTheme(): Int {
        return R.style.DefaultTimePickerSheetDialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val calendar = Calendar.getInstance().apply {
            time = initialDate
        }

        (requireBinding() as BaseTimePickerBinding).timePicker.hour = calendar.get(Calendar.HOUR_OF_DAY)
        (requireBinding() as BaseTimePickerBinding).timePicker.minute = calendar.get(Calendar.MINUTE)

        (requireBinding() as BaseTimePickerBinding).pickerButton.setOnClickListener {
            // Starting from initialDate keeps its day, seconds and milliseconds. An initial time
            // of 10:15:30 with the picker at 18:40 yields 18:40:30 on that day.
            val date = Calendar.getInstance().apply {
                time = initialDate

                set(Calendar.HOUR_OF_DAY, (this@TimePickerDialog.requireBinding() as BaseTimePickerBinding).timePicker.hour)
                set(Calendar.MINUTE, (this@TimePickerDialog.requireBinding() as BaseTimePickerBinding).timePicker.minute)
            }.time

            onTimeSelected?.invoke(date)
            dismiss()
        }

        (requireBinding() as BaseTimePickerBinding).pickerButton.setEdgePadding(13, false)
    }
}
