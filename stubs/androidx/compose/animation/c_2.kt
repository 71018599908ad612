// A stand-in for AnimatedContentTransitionScope's default-argument slides under the short name a shrinker gave them
// (androidx.compose.animation.c_2): the direction arrives as SlideDirection's Int value (0 Left, 1 Right, 2 Up,
// 3 Down, 4 Start, 5 End); each hands on to the library.
package androidx.compose.animation

import androidx.compose.animation.AnimatedContentTransitionScope.SlideDirection
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.ui.unit.IntOffset

object c_2 {
    private fun direction(value: Int): SlideDirection = when (value) {
        0 -> SlideDirection.Left
        1 -> SlideDirection.Right
        2 -> SlideDirection.Up
        3 -> SlideDirection.Down
        4 -> SlideDirection.Start
        else -> SlideDirection.End
    }

    /** scope.slideIntoContainer(towards, animationSpec). */
    @JvmStatic
    fun b(scope: AnimatedContentTransitionScope<*>, towards: Int, animationSpec: FiniteAnimationSpec<IntOffset>): EnterTransition =
        scope.slideIntoContainer(direction(towards), animationSpec)

    /** scope.slideOutOfContainer(towards, animationSpec). */
    @JvmStatic
    fun c(scope: AnimatedContentTransitionScope<*>, towards: Int, animationSpec: FiniteAnimationSpec<IntOffset>): ExitTransition =
        scope.slideOutOfContainer(direction(towards), animationSpec)
}
