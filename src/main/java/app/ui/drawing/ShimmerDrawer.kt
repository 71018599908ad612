/*
 * Draw callback with two modes chosen by constructor: an icon partly filled up to a progress
 * fraction, or a translucent gradient filling the whole area. Each public constructor fixes the
 * kind code together with the types stored in the untyped direction and state fields. invoke casts
 * those fields back according to the kind, so the two must stay matched.
 */
package app.ui.drawing

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.drawscope.DrawScope
import app.ui.compose.ColorDefaults
import androidx.compose.runtime.State
import icons.StarIcon
import app.ui.compose.StarIconStyle
import app.ui.util.drawTinted
import io.common.ui.compose.components.ShimmerDirection

class ShimmerDrawer private constructor(
    val kind: Int,
    val progress: Float,
    val direction: Any,
    val state: Any,
) : (DrawScope) -> Unit {
    constructor(direction: StarIcon, state: StarIconStyle, progress: Float) : this(0, progress, direction, state)

    constructor(direction: ShimmerDirection, progress: Float, state: State<Float>) : this(1, progress, direction, state)

    override fun invoke(scope: DrawScope) {
        when (this.kind) {
            0 -> {
                // Draws one icon layer over the whole area, then a second layer clipped to the
                // progress fraction.
                val rateIcon = this.direction as StarIcon
                val rate = rateIcon.filled
                val currencyCode = this.state as StarIconStyle
                drawTinted(scope, rate, currencyCode.outlinedIcon)
                // The clip width is a fraction of the draw width. For example, progress 0.5 on a
                // 40px area shows the first 20px of the second layer.
                val width = scope.size.width * this.progress
                val height = scope.size.height
                val canvas = scope.drawContext
                val bounds = canvas.size
                canvas.canvas.save()
                try {
                    // Only the leading progress fraction of the second icon is drawn
                    canvas.transform.clipRect(0.0f, 0.0f, width, height, ClipOp.Intersect)
                    drawTinted(scope, rateIcon.outlined, currencyCode.filledIcon)
                } finally {
                    // Restoring in finally puts back the canvas state and its size even if drawing
                    // throws, so later draws are not clipped.
                    canvas.canvas.restore()
                    canvas.size = bounds
                }
            }

            else -> {
                val helper = this.state as State<Float>
                val offset: Offset
                val offset2: Offset
                // Ordinal 0 runs the gradient diagonally and 1 runs it horizontally. Here progress
                // is the gradient's length, measured from the animated state value.
                when ((this.direction as ShimmerDirection).ordinal) {
                    0 -> {
                        offset = Offset(helper.value, helper.value)
                        offset2 = Offset(helper.value + this.progress, helper.value + this.progress)
                    }

                    1 -> {
                        offset = Offset(helper.value, 0.0f)
                        offset2 = Offset(helper.value + this.progress, 0.0f)
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
                val shimmerColor = ColorDefaults.shimmer
                // Equal outer alphas with a lower middle alpha give a dimmer band between two
                // brighter edges.
                val colors = listOf(
                    shimmerColor.copy(alpha = 0.7f),
                    shimmerColor.copy(alpha = 0.4f),
                    shimmerColor.copy(alpha = 0.7f),
                )
                val brush = Brush.linearGradient(colors, offset, offset2)
                scope.drawRect(brush)
            }
        }
    }
}
