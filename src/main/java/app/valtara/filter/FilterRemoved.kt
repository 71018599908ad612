/*
 * RtcFilterEvent carrying the RtcFilter that was removed.
 */
package app.valtara.filter

internal class FilterRemoved(val filter: RtcFilter) :
    RtcFilterEvent()
