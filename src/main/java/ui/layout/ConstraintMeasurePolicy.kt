package ui.layout

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.f

import io.garbebex.devtools.ui.features.catalog.compose.ReferencesConstrainer
import io.garbebex.games.ui.racing.game.result.item.BrivaNoResultConstraintLambda2
import io.garbebex.valtara.ui.home.community.games.v2.components.GameEntryFeeLayout2_1
import io.garbebex.valtara.ui.home.community.games.v2.components.GameLayout2_1
import io.garbebex.valtara.ui.home.community.games.v2.components.LoadingStubLayout2_1
import io.garbebex.profile.ui.review.MyReviewHeaderConstraintsLambda
import io.garbebex.profile.ui.review.ReviewHeaderConstraintsLambda
import io.search.internal.ui.common.SearchEmptyResultConstraintLambda
import io.search.internal.ui.root.SearchUserCardLambda2

/**
 * One measure policy shared by several constraint layouts. kind only decides which placement
 * object measure() builds. Values 0 to 8 have their own case, and any other value falls to the
 * default.
 * (The Kotlin form of ConstraintMeasurePolicy.java, line for line: Compose's MeasurePolicy.measure takes a
 * Constraints value class, so only Kotlin can implement it. The intrinsic sizes are MeasurePolicy's own defaults,
 * which the Java form's four intrinsic methods called in every branch: kind has no effect on them.)
 */
class ConstraintMeasurePolicy(
    @JvmField val widthState: MutableState<*>,
    @JvmField val constraintSet: androidx.constraintlayout.compose.c_2,
    @JvmField val constraintOptions: androidx.constraintlayout.compose.b,
    @JvmField val heightState: MutableState<*>,
    @JvmField val kind: Int,
) : MeasurePolicy {

    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val constraintSet = this@ConstraintMeasurePolicy.constraintSet
        val list = measurables
        // The returned value is not used. Every case reads widthState before measuring and
        // heightState after it, so keep that order when adding a case.
        widthState.value
        // The incoming constraints, the layout direction, the options and the children all
        // feed one measurement call.
        val size = constraintSet.f(constraints, layoutDirection, constraintOptions, list)
        heightState.value
        val placement: (androidx.compose.ui.layout.Placeable.PlacementScope) -> Unit = when (kind) {
            0 -> SearchEmptyResultConstraintLambda(constraintSet, list)
            // Its supertype is written as kotlin.jvm.functions.Function1, the same JVM interface.
            @Suppress("UNCHECKED_CAST")
            1 -> SearchUserCardLambda2(constraintSet, list) as (androidx.compose.ui.layout.Placeable.PlacementScope) -> Unit
            2 -> BrivaNoResultConstraintLambda2(constraintSet, list)
            3 -> MyReviewHeaderConstraintsLambda(constraintSet, list)
            4 -> ReviewHeaderConstraintsLambda(constraintSet, list)
            5 -> ReferencesConstrainer(constraintSet, list)
            6 -> GameEntryFeeLayout2_1(constraintSet, list)
            7 -> GameLayout2_1(constraintSet, list)
            8 -> LoadingStubLayout2_1(constraintSet, list)
            // Catches kind 9 and any value outside 0 to 8 (the racing screen's inline ConstraintLayout placement,
            // which has no class of its own: it places the children as every other case does).
            else -> { scope -> constraintSet.e(scope, list) }
        }
        return layout(size.width, size.height) { placement(this) }
    }
}
