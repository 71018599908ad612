package io.garbebex.devtools.ui.features.catalog.compose

import androidx.constraintlayout.compose.b
import state.ValueHolder

class ToggleExpandedAction(
    val expandedState: ValueHolder<Any?>,
    val layoutScope: b
) : () -> Unit {

    /**
     * Throws ClassCastException if expandedState holds anything but a Boolean when invoked.
     */
    override fun invoke() {
        // Flip the flag so the layout is measured again
        expandedState.value = !(expandedState.value as Boolean)
        layoutScope.d = true
    }

}
