/*
 * Draws a slider with no thumb, whose track rises into a bump at the current value. Slider gives
 * Material's Slider a spring-animated value and a bump height driven by presses. Its track slot
 * hands both to SliderDrawLambda as State objects, which it reads when drawing before calling
 * drawSliderPath. drawSliderPath builds the outline, adds end dots and step ticks, then strokes it
 * at full colour before the thumb and faded after it.
 */
package app.beautification

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathMeasure
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun Slider(
    value: Float,
    onValueChange: (Float) -> Unit,
    modifier: Modifier,
    valueRange: ClosedFloatingPointRange<Float>,
    valueColor: (Float) -> Color = { Color.White },
) {
    // Shared with Material's Slider so that its presses drive isPressed, and through it the bump.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()

    val density = LocalDensity.current

    // Bump height in pixels: it springs up to 12 dp while pressed and back to 0 on release.
    val sliderBlobPadding = animateFloatAsState(
        targetValue = with(density) { (if (isPressed) 12.dp else 0.dp).toPx() },
        animationSpec = spring(
            dampingRatio = 0.75f,
            stiffness = 400f,
        ),
        label = "offsetAnimation",
    )

    // The drawn position follows value with a spring, while onValueChange still gets the raw value
    // the user picked.
    val animatedValue = animateFloatAsState(
        targetValue = value,
        animationSpec = spring(
            dampingRatio = 0.75f,
        ),
        label = "animatedValue",
    )

    // With steps = 0 the track shows only its two end dots. Values below zero set isPositive to
    // false, and valueColor is asked for the colour at the animated value.
    androidx.compose.material3.Slider(
        value = animatedValue.value,
        onValueChange = onValueChange,
        modifier = modifier,
        interactionSource = interactionSource,
        steps = 0,
        thumb = {},
        track = { sliderState ->
            val currentValue = animatedValue.value
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .drawWithCache(
                        SliderDrawLambda(
                            isPositive = currentValue >= 0f,
                            color = valueColor(currentValue),
                            theme = sliderState,
                            startValue = animatedValue,
                            endValue = sliderBlobPadding,
                        ),
                    ),
            )
        },
        valueRange = valueRange,
    )
}

val DefaultSliderSize = 40.dp

/**
 * start is the thumb's share of the width and end is the bump height in pixels. For example, width
 * 300, start 0.75 and end 30 on height 40 put the peak at x 225, y -10.
 */
fun DrawScope.drawSliderPath(
    start: Float,
    end: Float,
    color: Color,
    steps: Int,
) {
    val path = Path()

    val strokeF = this.size.width * start

    val size = this.size.height
    val centerY = (size / 2)

    val endingOffset = centerY - end

    val sliderWidth = (this.size.width * 2)

    // This is used horizontally: each side of the bump reaches this far from the peak as one cubic
    // curve.
    val sliderHeight = 72.dp.toPx()

    // Track outline with a bump of height `end` around the thumb position
    path.moveTo(sliderWidth, centerY)
    path.lineTo(strokeF + sliderHeight, centerY)
    path.cubicTo(
        strokeF + (sliderHeight / 2),
        centerY,
        strokeF + (sliderHeight / 2),
        endingOffset,
        strokeF,
        endingOffset,
    )
    path.cubicTo(
        strokeF - (sliderHeight / 2),
        endingOffset,
        strokeF - (sliderHeight / 2),
        centerY,
        strokeF - sliderHeight,
        centerY,
    )
    path.lineTo(-sliderWidth, centerY)
    // The return pass runs 0.1 px lower, so the outline encloses a thin area that the difference
    // below can keep.
    path.lineTo(-sliderWidth, centerY + 0.1f)
    path.lineTo(strokeF - sliderHeight, centerY + 0.1f)
    path.cubicTo(
        strokeF - (sliderHeight / 2),
        centerY + 0.1f,
        strokeF - (sliderHeight / 2),
        endingOffset + 0.1f,
        strokeF,
        endingOffset + 0.1f,
    )
    path.cubicTo(
        strokeF + (sliderHeight / 2),
        endingOffset + 0.1f,
        strokeF + (sliderHeight / 2),
        centerY + 0.1f,
        strokeF + sliderHeight,
        centerY + 0.1f,
    )
    path.lineTo(sliderWidth, centerY + 0.1f)

    // Areas left of zero and right of the track width are cut away
    val outerEdges = Path().apply {
        addRect(Rect(-sliderWidth, -sliderWidth, 0f, sliderWidth))
        addRect(Rect(this@drawSliderPath.size.width, -sliderWidth, sliderWidth, sliderWidth))
    }

    val labelInterval = Path().apply {
        op(
            path1 = path,
            path2 = outerEdges,
            operation = PathOperation.Difference,
        )
    }

    val measure = PathMeasure()
    // The sliver's outline runs along the track and back, so half of its length spans about one
    // pass.
    measure.setPath(labelInterval, false)

    val intervals = steps + 1

    // There are steps + 1 intervals over that half: the ends get dots of radius 10 and inner
    // points get 20 px ticks. For example, steps 3 puts ticks at fractions 0.25, 0.5 and 0.75 of
    // it.
    for (interval in 0..intervals) {
        val fraction = interval.toFloat() / intervals
        val length = measure.length * fraction / 2
        val point = measure.getPosition(length)

        if (interval != 0 && interval != intervals) {
            // Ticks before the thumb are drawn 4 px wide, and those after it 2 px wide.
            val strokeWidth = if (point.x < strokeF) 4f else 2f
            drawLine(
                color = color,
                start = point + Offset(0.0f, 10.0f),
                end = point + Offset(0.0f, -10.0f),
                strokeWidth = strokeWidth,
            )
        } else {
            drawCircle(
                color = color,
                radius = 10.0f,
                center = point,
            )
        }
    }

    // The outline is stroked twice under clips split at the thumb's x: full colour left of it and
    // 20% alpha right of it, both over the markers.
    clipRect(left = -sliderWidth, top = -sliderWidth, right = strokeF, bottom = sliderWidth) {
        drawTrimmedPath(
            path = labelInterval,
            trackerColor = color,
        )
    }

    clipRect(left = strokeF, top = -sliderWidth, right = sliderWidth, bottom = sliderWidth) {
        drawTrimmedPath(
            path = labelInterval,
            trackerColor = color.copy(alpha = 0.2f),
        )
    }
}

fun DrawScope.drawTrimmedPath(
    path: Path,
    trackerColor: Color,
) {
    // A 10 px round stroke turns the 0.1 px sliver into a visible line with rounded ends.
    val trim = Stroke(
        width = 10.0f,
        cap = StrokeCap.Round,
        join = StrokeJoin.Round,
    )

    drawPath(
        path = path,
        color = trackerColor,
        style = trim,
    )
}
