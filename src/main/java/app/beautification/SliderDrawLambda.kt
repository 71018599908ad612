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

            // The value's place in the range as 0..1, e.g. range -100..100 with value 50 gives 0.75.
            val fraction = (startValue.value - theme.valueRange.start) / (theme.valueRange.endInclusive - theme.valueRange.start)

            // Scaling by -1 flips the drawing around the centre of the draw area, so a mirrored
            // bump is drawn at 1 - fraction to land back on the thumb's place.
            scale(scaleX = directionMultiplier, scaleY = 1f) {
                drawSliderPath(if (isPositive) fraction else 1f - fraction, endValue.value, color, theme.steps)
            }
        }
}
