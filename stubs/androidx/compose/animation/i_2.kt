// A stand-in for Compose's enter/exit transition factories (EnterExitTransitionKt) under the short name a shrinker
// gave them (androidx.compose.animation.i_2), taking the shrunk calls' default masks; each hands on to the library.
package androidx.compose.animation

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.ui.unit.IntOffset

object i_2 {
    /** fadeIn(animationSpec, initialAlpha); mask bit 2 leaves initialAlpha at its default. */
    @JvmStatic
    fun c(animationSpec: FiniteAnimationSpec<Float>, @Suppress("UNUSED_PARAMETER") mask: Int): EnterTransition =
        fadeIn(animationSpec)

    /** fadeOut(animationSpec, targetAlpha); mask bit 2 leaves targetAlpha at its default. */
    @JvmStatic
    fun d(animationSpec: FiniteAnimationSpec<Float>, @Suppress("UNUSED_PARAMETER") mask: Int): ExitTransition =
        fadeOut(animationSpec)

    /** slideInHorizontally(animationSpec, initialOffsetX); the offset function may be a shrunk lambda typed (Any?) -> Any?. */
    @JvmStatic
    fun m(animationSpec: FiniteAnimationSpec<IntOffset>, initialOffsetX: (Int) -> Any?): EnterTransition =
        slideInHorizontally(animationSpec) { fullWidth -> initialOffsetX(fullWidth) as Int }
}
