/*
 * Overlays a sweeping shimmer on composable content while it loads. ShimmerEffect measures its
 * container's width, and when isLoading is true it stacks a same-sized box over the content; that
 * box gets the shimmer modifier when animate is true, plus a pointer handler. shimmerBackground
 * runs an endless linear float animation and hands its State, the direction and a third of the
 * range to a ShimmerDrawer, which is drawn behind the modified element. shimmer is the no-argument
 * shortcut that uses those defaults.
 */
package io.common.ui.compose.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import app.ui.drawing.ShimmerDrawer
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

@Composable
fun ShimmerEffect(
    isLoading: Boolean,
    modifier: Modifier = Modifier,
    animate: Boolean = true,
    direction: ShimmerDirection = ShimmerDirection.DIAGONAL,
    duration: Duration = 2.toDuration(DurationUnit.SECONDS),
    content: @Composable BoxScope.() -> Unit
) {
    // Holds the last measured width in pixels, despite its name; it starts at 0, so until the
    // first layout pass the shimmer range is 0f.
    val headerHeight = remember { mutableIntStateOf(0) }
    val shimmerRange by rememberUpdatedState(headerHeight.intValue)

    Box(
        modifier = modifier.onSizeChanged {
            // Writing this state triggers recomposition, which feeds the new width into
            // shimmerBackground as its range; for example, a 1080-px wide box gives range 1080f.
            headerHeight.intValue = it.width
        },
        contentAlignment = Alignment.TopStart
    ) {
        content()
        // The overlay is composed after content so it sits on top; when not loading, nothing
        // covers the content.
        if (isLoading) {
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .then(
                        if (animate)
                            Modifier.shimmerBackground(
                                duration = duration,
                                range = shimmerRange.toFloat(),
                                direction = direction
                            )
                        else Modifier
                    )
                    // Consumes pointer input so the content below cannot be touched while loading
                    .pointerInput(Unit) {}
            )
        }
    }
}

// The shimmer band with shimmerBackground's defaults.
@Composable
fun Modifier.shimmer(): Modifier = shimmerBackground()

@Composable
fun Modifier.shimmerBackground(
    duration: Duration = 2.toDuration(DurationUnit.SECONDS),
    range: Float = 500f,
    direction: ShimmerDirection = ShimmerDirection.DIAGONAL
): Modifier {
    val oneThird = range / 3f
    // With range 500f, oneThird is about 166.7f and the value runs from 0f to 600f, overshooting
    // the range by 100f, then jumps back to 0f because of RepeatMode.Restart.
    val animatedTargetValue = range + 100f
    val infiniteTransition = rememberInfiniteTransition("Shimmer_Anim")
    val animatedValue = infiniteTransition.animateFloat(
        initialValue = 0f, targetValue = animatedTargetValue,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = duration.inWholeMilliseconds.toInt(),
                easing = LinearEasing
            ),
            repeatMode = RepeatMode.Restart,
        ),
        label = "Shimmer_Float_Anim"
    )
    // The remember keys cause a new drawer to be built only when direction or oneThird changes;
    // the State object itself is passed rather than its current value, so frame-to-frame value
    // changes do not rebuild the drawer.
    val drawer = remember(animatedValue, direction, oneThird) {
        ShimmerDrawer(direction, oneThird, animatedValue)
    }
    return drawBehind(drawer)
}
