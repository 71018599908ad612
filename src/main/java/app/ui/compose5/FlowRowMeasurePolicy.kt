/*
 * Measures children left to right and wraps them into rows whenever the next child plus
 * mainSpacing would pass maxWidth. Finished rows, their heights and their top offsets are
 * collected through finishLine, which also tracks the widest row and the total height. The
 * resulting lists and sizes go to FlowLayoutPlacer, which positions every row during placement.
 */
package app.ui.compose5

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import kotlin.jvm.internal.Ref.IntRef

class FlowRowMeasurePolicy(
    val mainSpacing: Dp,
    val crossSpacing: Dp
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // rows, rowHeights and crossAxisPositions grow in step, one entry per finished row; the
        // IntRefs are mutable counters shared with finishLine.
        val rows = ArrayList<List<Placeable>>()
        val rowHeights = ArrayList<Int>()
        val crossAxisPositions = ArrayList<Int>()
        val mainAxisSize = IntRef()
        val crossAxisSize = IntRef()
        val currentRow = ArrayList<Placeable>()
        val currentMainAxisSize = IntRef()
        val currentCrossAxisSize = IntRef()
        for (i in measurables.indices) {
            // Each child gets the parent's constraints with no minimum width, so no single child is
            // wider than maxWidth.
            val placeable = measurables[i].measure(constraints.copy(minWidth = 0))
            // A row breaks only when it already holds something, so an oversized child still
            // starts its own row; e.g. maxWidth 200, spacing 8px, row width 120 and next child 80
            // gives 208 > 200, which wraps.
            if (!currentRow.isEmpty() &&
                mainSpacing.roundToPx() + currentMainAxisSize.element + placeable.width >
                constraints.maxWidth
            ) {
                finishLine(
                    rows,
                    crossAxisSize,
                    this,
                    crossSpacing,
                    currentRow,
                    rowHeights,
                    currentCrossAxisSize,
                    crossAxisPositions,
                    mainAxisSize,
                    currentMainAxisSize
                )
            }
            // Spacing is added only between items, never before the first one in a row.
            if (!currentRow.isEmpty()) {
                currentMainAxisSize.element += mainSpacing.roundToPx()
            }
            currentRow.add(placeable)
            currentMainAxisSize.element += placeable.width
            // A row's height is its tallest child, so shorter children keep their own heights and
            // align to the row top.
            currentCrossAxisSize.element = Math.max(currentCrossAxisSize.element, placeable.height)
        }
        // The last row is never closed inside the loop, so it is flushed here; with no children,
        // nothing is added and the size falls back to the minimum constraints.
        if (!currentRow.isEmpty()) {
            finishLine(
                rows,
                crossAxisSize,
                this,
                crossSpacing,
                currentRow,
                rowHeights,
                currentCrossAxisSize,
                crossAxisPositions,
                mainAxisSize,
                currentMainAxisSize
            )
        }
        // The width is the widest row, raised to minWidth; the same value is handed to the placer
        // so End alignment uses the reported width.
        val widthInt = Math.max(mainAxisSize.element, constraints.minWidth)
        return layout(
            widthInt,
            Math.max(crossAxisSize.element, constraints.minHeight),
            placementBlock = FlowLayoutPlacer(
                rows,
                this,
                mainSpacing,
                widthInt,
                crossAxisPositions
            )
        )
    }

    companion object {
        // Closes the current row: stores it with its height and position, then resets the running row sizes
        private fun finishLine(
            rows: ArrayList<List<Placeable>>,
            totalHeight: IntRef,
            scope: MeasureScope,
            spacing: Dp,
            currentRow: ArrayList<Placeable>,
            rowHeights: ArrayList<Int>,
            rowHeight: IntRef,
            rowPositions: ArrayList<Int>,
            maxWidth: IntRef,
            rowWidth: IntRef
        ) {
            // Cross spacing goes only between rows; e.g. heights 40 and 30 with spacing 10px give
            // positions 0 and 50 and a total of 80.
            if (!rows.isEmpty()) {
                totalHeight.element = with(scope) { spacing.roundToPx() } + totalHeight.element
            }
            // Rows and positions are both appended
            rows.add(currentRow.toList())
            rowHeights.add(rowHeight.element)
            rowPositions.add(totalHeight.element)
            totalHeight.element += rowHeight.element
            // The widest row so far becomes the layout's content width.
            maxWidth.element = Math.max(maxWidth.element, rowWidth.element)
            currentRow.clear()
            rowWidth.element = 0
            rowHeight.element = 0
        }
    }
}
