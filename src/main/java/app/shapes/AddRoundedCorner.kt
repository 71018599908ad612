package app.shapes

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Path
import kotlin.math.min

/**
 * Adds the corner at [corner] of the polygon edge prev -> corner -> next, rounded with [radius]: a line to the point
 * [radius] before the corner on the edge from [prev], then a curve through the corner to the point [radius] along the
 * edge to [next]. The radius is capped at half of either edge. An empty path starts at the first point.
 */
fun Path.addRoundedCorner(prev: Offset, corner: Offset, next: Offset, radius: Float) {
    val toPrev = prev - corner
    val toNext = next - corner
    val r = min(radius, min(toPrev.getDistance(), toNext.getDistance()) / 2f)
    val start = corner + toPrev * (r / toPrev.getDistance())
    val end = corner + toNext * (r / toNext.getDistance())
    if (isEmpty) moveTo(start.x, start.y) else lineTo(start.x, start.y)
    quadraticTo(corner.x, corner.y, end.x, end.y)
}
