package overlay

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth
import androidx.compose.ui.unit.offset

/**
 * The layout of UiHelpers.GradientOverlay: its content inset by [horizontal] dp on the left and right and [vertical]
 * dp on the top and bottom (its callers pass them as paddings), the overlay as large as the padded content.
 */
class OffsetMeasurePolicy(private val horizontal: Float, private val vertical: Float) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val h = Dp(horizontal).roundToPx()
        val v = Dp(vertical).roundToPx()
        val inner = constraints.offset(-2 * h, -2 * v)
        val placeables = measurables.map { it.measure(inner) }
        val width = constraints.constrainWidth((placeables.maxOfOrNull { it.width } ?: 0) + 2 * h)
        val height = constraints.constrainHeight((placeables.maxOfOrNull { it.height } ?: 0) + 2 * v)
        return layout(width, height) {
            placeables.forEach { it.place(h, v) }
        }
    }
}
