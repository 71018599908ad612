/*
 * Draws scrollable content and then masks its left and right ends with gradients so they fade out.
 * Both fades are sized from the scroll state, so a side that is already at its scroll limit gets
 * no fade.
 */
package ui.draw

import androidx.compose.foundation.ScrollState
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.Dp

// Draws the content and fades out its horizontal edges, depending on the position of a [ScrollState].
class FadingEdgeDrawer(val scrollState: ScrollState, val startFade: Dp, val endFade: Dp) :
    (ContentDrawScope) -> Unit {
    override fun invoke(p0: ContentDrawScope) {
        val drawScope: ContentDrawScope = p0
        // Content must be drawn first, because DstIn keeps the already drawn pixels only where the
        // gradient is opaque.
        drawScope.drawContent()
        val leftStartColor: Color = Color.Transparent
        val leftEndColor: Color = Color.Black
        val leftColors: List<Color> = listOf(
            leftStartColor,
            leftEndColor.copy(alpha = 0.5f),
            leftEndColor
        )
        val offsetStart: Float = this.scrollState.value.toFloat()
        // The left fade never exceeds the scroll offset, so at offset 0 it has zero width.
        val leftWidth: Float = with(drawScope) { startFade.toPx() }
            .coerceAtMost(offsetStart)
        drawScope.drawRect(
            Brush.horizontalGradient(
                leftColors,
                offsetStart,
                offsetStart + leftWidth
            ),
            blendMode = BlendMode.DstIn
        )
        val innerWidth: Float = drawScope.size.width
        val rightStartColor: Color = Color.Black
        val rightEndColor: Color = Color.Transparent
        val rightColors: List<Color> = listOf(
            rightStartColor,
            rightStartColor.copy(alpha = 0.5f),
            rightEndColor
        )
        // This is the right edge of the visible area in content coordinates: width 300, maxValue
        // 200 and value 50 give 300 - 200 + 50 = 150.
        val offsetEnd: Float =
            innerWidth - this.scrollState.maxValue.toFloat() +
                    this.scrollState.value
        // Capped by the distance still left to scroll, so at the end rightWidth is 0 and the check
        // below skips the rect.
        val rightWidth: Float = with(drawScope) { endFade.toPx() }
            .coerceAtMost(
                this.scrollState.maxValue.toFloat() -
                        this.scrollState.value
            )
        if (rightWidth != 0f) {
            drawScope.drawRect(
                Brush.horizontalGradient(
                    rightColors,
                    offsetEnd - rightWidth,
                    offsetEnd
                ),
                blendMode = BlendMode.DstIn
            )
        }
    }
}
