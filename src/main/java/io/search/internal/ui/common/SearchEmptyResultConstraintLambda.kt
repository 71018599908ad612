/*
 * Placement callback that casts its argument to a PlacementScope and hands it, with the result
 * items, to the constraint scope's e method; a non-PlacementScope argument throws.
 */
package io.search.internal.ui.common

import androidx.constraintlayout.compose.c_2
import androidx.compose.ui.layout.Placeable.PlacementScope

class SearchEmptyResultConstraintLambda(
    private val constraintScope: c_2,
    private val resultItems: List<Any?>,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        p1 as PlacementScope
        constraintScope.e(p1, resultItems)
        return 
    }
}
