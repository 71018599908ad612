package app.ui.compose3

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp

object ColumnMeasurePolicy : MeasurePolicy {

    // All children but the last are measured to size the layout; the last one is
    // measured within that width and placed at the origin.
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        // The pixel value depends on density: 90px at density 1, 180px at density 2.
        val minItemWidth = 90.dp.roundToPx()
        val maxWidth = constraints.maxWidth

        // At least one child is required; with none, subList(0, -1) throws.
        val lastIndex = measurables.size - 1
        val placeables = measurables.subList(0, lastIndex).map { it.measure(constraints) }
        // With children 60px and 120px wide and a 90px minimum, the content width is 90 + 120 =
        // 210.
        val contentWidth = placeables.sumOf { maxOf(it.width, minItemWidth) }
        // Capped by the incoming constraints, so with a 180px maximum the width is 180.
        val layoutWidth = minOf(maxWidth, contentWidth).coerceAtLeast(constraints.minWidth)

        val lastPlaceable = measurables.last().measure(constraints.copy(maxWidth = layoutWidth))

        return layout(layoutWidth, lastPlaceable.height, placementBlock = LayoutBlockLambda(0, lastPlaceable))
    }
}
