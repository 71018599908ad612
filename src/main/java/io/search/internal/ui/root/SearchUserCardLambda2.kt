/*
 * A placement block that hands the placement scope and the captured measurables to measurer.e, and
 * does nothing else.
 */
package io.search.internal.ui.root

import androidx.constraintlayout.compose.c_2
import androidx.compose.ui.layout.Placeable.PlacementScope as Placement

class SearchUserCardLambda2(
    private val measurer: c_2,
    private val measurables: kotlin.collections.List<*>
) : kotlin.jvm.functions.Function1<Placement, kotlin.Unit> {
    override fun invoke(p1: Placement): kotlin.Unit {
        measurer.e(
            p1,
            measurables
        )
        return kotlin.Unit
    }
}
