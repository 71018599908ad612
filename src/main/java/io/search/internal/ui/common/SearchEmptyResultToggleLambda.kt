/*
 * Toggle callback that flips the Boolean in expandedState and sets field d on the constraint state
 * to true; a non-Boolean value throws ClassCastException.
 */
package io.search.internal.ui.common

import androidx.constraintlayout.compose.b
import state.ValueHolder

class SearchEmptyResultToggleLambda(
    private val expandedState: ValueHolder<Any?>,
    private val constraintSetState: b,
) : () -> Unit {
    override fun invoke(): Unit {
        expandedState.value = !(expandedState.value as Boolean)
        constraintSetState.d = true
        return 
    }
}
