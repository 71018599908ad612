/*
 * Places the rows built by FlowRowMeasurePolicy: each row is packed against the end edge of the
 * given width, and every item of row i sits at vertical offset crossPositions[i], so rows and
 * crossPositions must share indices.
 */
package app.ui.compose5

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Dp

/**
 * It implements the placement function type so it can be passed directly as a layout placement
 * block.
 */
class FlowLayoutPlacer(
    private val rows: ArrayList<List<Placeable>>,
    private val scope: MeasureScope,
    private val spacing: Dp,
    private val width: Int,
    private val crossPositions: ArrayList<Int>
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        val s = placementScope

        for (i in rows.indices) {
            val row = rows[i]
            // Every item except the last one reserves the spacing after it
            val sizes = IntArray(row.size) { index ->
                row[index].width + if (index < row.lastIndex) with(scope) { spacing.roundToPx() } else 0
            }
            val result = IntArray(sizes.size)

            with(Arrangement.End) {
                // For example, with width 300, spacing 8px and items 100 and 50, sizes are [108,
                // 50] and LTR positions are 142 and 250; in RTL, End mirrors to the left edge.
                scope.arrange(width, sizes, scope.layoutDirection, result)
            }

            for (index2 in row.indices) {
                with(s) { row[index2].place(result[index2], crossPositions[i]) }
            }
        }
    }
}
