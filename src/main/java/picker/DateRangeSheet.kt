package picker

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DateRangePicker
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.material3.rememberDateRangePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import filters.DateRange
import io.garbebex.app.R

/** The date filter sheet of the missed-history lists. */
object DateRangeSheet {
    /**
     * A bottom sheet with a date range picker seeded with [dateRange]: apply hands the picked range to
     * [onSelect] (an open end stays 0), clear calls [onClear]; both then close the sheet through
     * [onDismiss], as a swipe or a tap outside does. Bit 1 of [defaults] leaves [modifier] out.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun show(
        modifier: Modifier?,
        dateRange: DateRange?,
        onDismiss: () -> Unit,
        onSelect: (Any?) -> Unit,
        onClear: () -> Unit,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val sheetModifier = if ((defaults and 1) != 0 || modifier == null) Modifier else modifier
        val content: @Composable () -> Unit = {
            val pickerState = rememberDateRangePickerState(
                initialSelectedStartDateMillis = dateRange?.start?.takeIf { it > 0 },
                initialSelectedEndDateMillis = dateRange?.end?.takeIf { it > 0 },
            )
            ModalBottomSheet(onDismissRequest = onDismiss, modifier = sheetModifier) {
                DateRangePicker(state = pickerState, modifier = Modifier.fillMaxWidth().height(480.dp))
                Row(
                    Modifier.fillMaxWidth().padding(16.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp, androidx.compose.ui.Alignment.End),
                ) {
                    TextButton(onClick = { onClear(); onDismiss() }) {
                        Text(stringResource(R.string.missed_history_filter_clear))
                    }
                    TextButton(
                        onClick = {
                            onSelect(DateRange(pickerState.selectedStartDateMillis ?: 0L, pickerState.selectedEndDateMillis ?: 0L))
                            onDismiss()
                        },
                        enabled = pickerState.selectedStartDateMillis != null,
                    ) {
                        Text(stringResource(R.string.missed_history_filter_apply))
                    }
                }
            }
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
