package filter

/**
 * The date range the filter popup (app.util4.DateFilterPopup's FilterPopup / FilterContent / DateRangeRow) edits:
 * start and end as epoch milliseconds, 0 while unset. Each date field replaces one end through copy().
 */
data class DateRangeFilter(
    val startDate: Long,
    val endDate: Long,
)
