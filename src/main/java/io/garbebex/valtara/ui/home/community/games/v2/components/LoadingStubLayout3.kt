package io.garbebex.valtara.ui.home.community.games.v2.components

import androidx.constraintlayout.compose.b
import state.ValueHolder

class LoadingStubLayout3(
    val expanded: ValueHolder<Boolean>,
    val layoutState: b,
) : () -> Unit {
    override fun invoke() {
        // Each call flips expanded, so two calls restore the starting value.
        expanded.value = !expanded.value
        layoutState.d = true
    }
}
