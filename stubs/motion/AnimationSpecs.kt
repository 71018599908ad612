// Stand-ins for Compose animation's tween and standard easings under the names the app's transition lambdas use
// (motion.AnimationSpecs / motion.Easings); each hands on to the library. The mask argument is the compiled
// default-arguments mask (2: the delay left at its default).
package motion

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween

object AnimationSpecs {
    @JvmStatic
    fun <T> tween(durationMillis: Int, @Suppress("UNUSED_PARAMETER") mask: Int, easing: Easing): TweenSpec<T> =
        tween(durationMillis = durationMillis, easing = easing)
}

object Easings {
    /** The library's easing for elements entering the screen. */
    @JvmField
    val enterEasing: Easing = LinearOutSlowInEasing

    /** The library's easing for elements leaving the screen. */
    @JvmField
    val exitEasing: Easing = FastOutLinearInEasing
}
