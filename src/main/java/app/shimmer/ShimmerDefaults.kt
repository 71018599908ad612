/*
 * Supplies the default shimmer theme, and a composition local that provides it wherever no other
 * theme is set.
 */
package app.shimmer

import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object ShimmerDefaults {
    private val defaultAnimationSpec: InfiniteRepeatableSpec<Float> = infiniteRepeatable(
        animation = keyframes {
            durationMillis = 2300
            0.0f at 0 using LinearEasing
            1.0f at 800
            1.0f at 2300
        },
        repeatMode = RepeatMode.Restart,
    )

    /**
     * The gradient has faint edges around an opaque centre. Each color pairs with the stop at the
     * same index below, so both lists must stay the same length.
     */
    private val defaultShaderColors: List<Color> = listOf(
        Color.White.copy(alpha = 0.25f),
        Color.White.copy(alpha = 1.0f),
        Color.White.copy(alpha = 0.25f),
    )

    private val defaultShaderColorStops: List<Float> = listOf(0.0f, 0.5f, 1.0f)

    val defaultTheme: ShimmerTheme = ShimmerTheme(
        animationSpec = defaultAnimationSpec,
        shaderColors = defaultShaderColors,
        shaderColorStops = defaultShaderColorStops,
        shimmerWidth = 400.dp,
    )

    val LocalShimmerTheme = staticCompositionLocalOf { defaultTheme }
}
