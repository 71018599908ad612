package picker

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.util4.DateFilterPopup
import filter.DateRangeFilter
import filters.DateRange

/** The date filter of the missed-history lists: the date filter popup (app.util4.DateFilterPopup's FilterPopup). */
object DateRangeSheet {
    /**
     * The date filter popup seeded with [dateRange] (no range: both ends unset): apply hands the picked range to
     * [onSelect], clear calls [onClear]; both then close it through [onDismiss], as a tap outside does.
     * Bit 1 of [defaults] leaves [modifier] out.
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
        val popupModifier = if ((defaults and 1) != 0 || modifier == null) Modifier else modifier
        val content: @Composable () -> Unit = {
            DateFilterPopup.FilterPopup(
                modifier = popupModifier,
                filter = dateRange?.let { DateRangeFilter(it.start, it.end) },
                onPopupHide = onDismiss,
                onSelectFilter = { onSelect(DateRange(it.startDate, it.endDate)) },
                onClearFilter = onClear,
            )
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
