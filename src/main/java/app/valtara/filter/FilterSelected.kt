/*
 * RtcFilterEvent carrying the RtcFilter that was selected.
 */
package app.valtara.filter

internal class FilterSelected(val filter: RtcFilter) :
    RtcFilterEvent()
