/*
 * Applies a new intensity to a filter. The value is cut to an Int, for example 42.7 becomes 42,
 * and a copy carrying it goes to the engine.
 */
package io.garbebex.valtara.ui.beautification.pager.content

import app.valtara.filter.RtcFilter

class FilterIntensityHandler(
    private val receiver: RoomBeautificationFilterViewModel
) {

    operator fun invoke(filterItem: RtcFilter, value: Number) = receiver.run {
        val seekValue = value.toInt()
        val updateFilter = filterItem.copy(intensity = seekValue)
        engine.applyFilter(updateFilter, null)
    }
}
