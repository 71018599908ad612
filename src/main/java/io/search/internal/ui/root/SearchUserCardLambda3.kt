/*
 * Flips the boolean state, so each call stores a value different from the current one, and sets
 * the constraint set's d flag to true.
 */
package io.search.internal.ui.root

import androidx.compose.runtime.MutableState as ValueHolder

class SearchUserCardLambda3(
    private val remeasureToggle: ValueHolder<kotlin.Boolean>,
    private val constraintSet: androidx.constraintlayout.compose.b
) : kotlin.jvm.functions.Function0<kotlin.Unit> {
    override fun invoke(): kotlin.Unit {
        remeasureToggle.value = !remeasureToggle.value
        constraintSet.d = true
        return kotlin.Unit
    }
}
