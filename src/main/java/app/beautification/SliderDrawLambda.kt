package app.beautification

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SliderState
import androidx.compose.runtime.State
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.scale

@OptIn(ExperimentalMaterial3Api::class)
class SliderDrawLambda(
    val isPositive: Boolean,
    val color: Color,
    val theme: SliderState,
    val startValue: State<Float>,
    val endValue: State<Float>,
) : (CacheDrawScope) -> DrawResult {
    /**
     * Implementing the function type lets this object be passed straight to drawWithCache. The
     * State values are read only inside onDrawBehind, so animation frames redraw without
     * recomposing.
     */
    override operator fun invoke(it: CacheDrawScope): DrawResult =
        it.onDrawBehind {
            // Negative values are drawn mirrored around the centre
            val directionMultiplier = if (isPositive) 1f else -1f

            // Scaling by -1 flips the drawing around the centre of the draw area.
            scale(scaleX = directionMultiplier, scaleY = 1f) {
                drawSliderPath(startValue.value, endValue.value, color, theme.steps)
            }
        }
}
