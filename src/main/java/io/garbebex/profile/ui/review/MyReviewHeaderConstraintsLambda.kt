package io.garbebex.profile.ui.review

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.c_2

/**
 * Places the measured children of the Constraint Layout of the user's own Review Header.
 */
class MyReviewHeaderConstraintsLambda(scope: c_2, references: List<Measurable>) : (Placeable.PlacementScope) -> Unit {
    private val scope: c_2 = scope
    private val references: List<Measurable> = references

    /**
     * The list is kept as passed in, not copied, so later changes the caller makes to it are seen
     * on the next call.
     */
    override fun invoke(state: Placeable.PlacementScope) {
        scope.e(state, references)
    }
}
