/*
 * Sets a Compose float state from the filter's integer intensity, so a stored 40 is shown as
 * 40.0f.
 */
package io.garbebex.valtara.ui.beautification.pager.content

import androidx.compose.runtime.MutableFloatState
import app.valtara.filter.RtcFilter

class FilterOptionsIntensityEffect(
    private val filterItem: RtcFilter,
    private val intensityState: MutableFloatState
) {

    operator fun invoke() {
        intensityState.floatValue = filterItem.intensity.toFloat()
    }
}
