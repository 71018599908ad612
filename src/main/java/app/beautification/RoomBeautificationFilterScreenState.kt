/*
 * Snapshot of all filters (entries may be null), applied filters and selection.
 */
package app.beautification

import app.valtara.filter.RtcFilter

data class RoomBeautificationFilterScreenState(
    val allFilters: List<RtcFilter?>,
    val appliedFilters: List<RtcFilter>,
    val selectedFilter: RtcFilter?,
)
