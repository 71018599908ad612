/*
 * Value type for a named filter with its intensity and its minimum and maximum intensity.
 */
package app.valtara.filter

import io.garbebex.valtara.domain.entity.filter.RtcFilterName

data class RtcFilter(
    val name: RtcFilterName,
    val intensity: Int,
    val minIntensity: Int,
    val maxIntensity: Int
)
