// A stand-in for Compose animation's animateDpAsState under the short name a shrinker gave it
// (androidx.compose.animation.core.b.a(target in dp, spec, composer, changed, defaults)): the served
// animateDpAsState (its default spring when no spec is given), called in the caller's composer.
package androidx.compose.animation.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp

object b {
    private val animate: @Composable (Float, AnimationSpec<Dp>?) -> State<Dp> = { target, spec ->
        if (spec != null) animateDpAsState(Dp(target), spec) else animateDpAsState(Dp(target))
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(target: Float, spec: AnimationSpec<Dp>?, composer: Composer, changed: Int, defaults: Int): State<Dp> =
        (animate as (Float, AnimationSpec<Dp>?, Composer, Int) -> State<Dp>)(target, spec, composer, 0)
}
