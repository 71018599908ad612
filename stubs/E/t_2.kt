// A stand-in for Compose's easing constants (androidx.compose.animation.core.EasingKt) under the short name a
// shrinker gave them (E.t_2); c hands on to the library's FastOutSlowInEasing, the default easing of tween
// (which of the easings the shrunk field stood for is not visible).
package E

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing

object t_2 {
    @JvmField
    val c: Easing = FastOutSlowInEasing
}
