package io.garbebex.profile.ui.review

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.b

/**
 * Flips the remeasure flag of the Constraint Layout of the Review Header and marks its constraint set dirty.
 */
class ReviewHeaderToggleLambda(expandedState: MutableState<Boolean>, layoutState: b) : () -> Unit {
    private val expandedState: MutableState<Boolean> = expandedState
    private val layoutState: b = layoutState

    override fun invoke() {
        // Negating means each call stores a value different from the current one, so repeated
        // calls never write the same value twice.
        expandedState.value = !expandedState.value
        layoutState.d = true
    }
}
