/*
 * Turns scope.e into a function of one placement scope, passing the same ids list on every call.
 */
package io.garbebex.games.ui.racing.game.result.item

import androidx.compose.ui.layout.Placeable.PlacementScope as S_2

import androidx.constraintlayout.compose.c_2

class BrivaNoResultConstraintLambda2(
    private val scope: c_2,
    private val ids: List<Any>,
) : Function1<S_2, Unit> {
    override fun invoke(constrainScope: S_2) {
        scope.e(constrainScope, ids)
    }
}
