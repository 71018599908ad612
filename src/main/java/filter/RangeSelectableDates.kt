package filter

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SelectableDates

/**
 * The dates the filter's date picker offers (app.util4.DateFilterPopup's RangeDatePickerDialog): those between
 * [minDate] and [maxDate] (epoch milliseconds), either end open when null.
 */
@OptIn(ExperimentalMaterial3Api::class)
class RangeSelectableDates(
    private val minDate: Long?,
    private val maxDate: Long?,
) : SelectableDates {
    override fun isSelectableDate(utcTimeMillis: Long): Boolean =
        (minDate == null || utcTimeMillis >= minDate) && (maxDate == null || utcTimeMillis <= maxDate)
}
