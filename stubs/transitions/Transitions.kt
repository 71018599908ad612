// Stand-ins for Compose animation's AnimatedContent transition scope and SizeTransform under the names the app's
// transition lambdas use (transitions.*); each hands on to the library.
package transitions

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.ui.unit.IntSize

typealias TransitionScope = AnimatedContentTransitionScope<*>

/** SizeTransform(clip, sizeAnimationSpec), the spec given as the app's untyped (initial, target) -> spec lambda. */
@Suppress("UNCHECKED_CAST")
fun SizeChangeTransform(clip: Boolean, sizeAnimationSpec: (IntSize, IntSize) -> Any?): SizeTransform =
    SizeTransform(clip) { initial, target -> sizeAnimationSpec(initial, target) as FiniteAnimationSpec<IntSize> }
