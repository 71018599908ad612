// A stand-in for Compose's animation-spec factories (androidx.compose.animation.core.AnimationSpecKt) under the
// short name a shrinker gave them (E.a_2), taking the shrunk calls' default masks; each hands on to the library.
package E

import androidx.compose.animation.core.AnimationConstants
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween

object a_2 {
    /** spring(dampingRatio, stiffness, visibilityThreshold); mask bits 1, 2, 4 leave each at its default. */
    @JvmStatic
    fun <T> g(dampingRatio: Float, stiffness: Float, visibilityThreshold: T?, mask: Int): SpringSpec<T> = spring(
        if (mask and 1 != 0) Spring.DampingRatioNoBouncy else dampingRatio,
        if (mask and 2 != 0) Spring.StiffnessMedium else stiffness,
        if (mask and 4 != 0) null else visibilityThreshold,
    )

    /** tween(durationMillis); mask bit 1 leaves the duration at its default, delay and easing stay default. */
    @JvmStatic
    fun <T> h(durationMillis: Int, @Suppress("UNUSED_PARAMETER") mask: Int, @Suppress("UNUSED_PARAMETER") marker: Any?): TweenSpec<T> =
        tween(if (mask and 1 != 0) AnimationConstants.DefaultDurationMillis else durationMillis)
}
