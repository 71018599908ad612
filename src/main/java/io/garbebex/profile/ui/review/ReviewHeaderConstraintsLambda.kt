package io.garbebex.profile.ui.review

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.c_2

/**
 * Places the measured children of the Constraint Layout of the Review Header.
 */
class ReviewHeaderConstraintsLambda(scope: c_2, references: List<Measurable>) : (Placeable.PlacementScope) -> Unit {
    private val scope: c_2 = scope
    private val references: List<Measurable> = references

    override fun invoke(state: Placeable.PlacementScope) {
        scope.e(state, references)
    }
}
