/*
 * RtcFilterEvent carrying the filter whose intensity changed.
 */
package app.valtara.filter

internal class FilterIntensityChanged(val filter: RtcFilter) :
    RtcFilterEvent()
