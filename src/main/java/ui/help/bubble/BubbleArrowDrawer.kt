/*
 * Draws a bubble's filled triangular arrow into a Compose DrawScope and acts as a draw lambda.
 * Sizes arrive as Dp values and are converted to pixels with the scope's density. The direction
 * picks the tip's side and its vertical anchor, and the triangle is traced with sharp or rounded
 * corners and then filled.
 */
package ui.help.bubble

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.unit.Dp
import io.garbebex.help.ui.chat.component.bubble.ArrowDirection
import app.shapes.addRoundedCorner
import kotlin.NoWhenBranchMatchedException

class BubbleArrowDrawer(
    private val arrowWidth: Float,
    private val tipX:       Float,
    private val centerY:    Float,
    private val cornerRadius: Float,
    private val direction:  ArrowDirection,
    private val fillColor:  Long
) : (DrawScope) -> Unit {  // implements Function1<DrawScope, Unit>

    override fun invoke(scope: DrawScope) {
        val w  = scope.size.width
        val h  = scope.size.height
        // For example, a tipX of 12 at density 2 gives 24 px. The canvas size is already in
        // pixels.
        val tx = with(scope) { Dp(tipX).toPx() }
        val cy = with(scope) { Dp(centerY).toPx() }
        val cr = with(scope) { Dp(cornerRadius).toPx() }
        val aw = with(scope) { Dp(arrowWidth).toPx() }
        val half = aw / 2f

        // Ordinals 0 and 2 measure tipX from the left edge and point left, while 1 and 3 measure
        // it from the right edge and point right. Ordinals 0 and 1 centre the base on centerY, and
        // 2 and 3 centre it on the bottom edge h, so half the base lies below the canvas. Example:
        // aw 8, tx 10 and cy 20 under ordinal 0 give a base from (10,16) to (10,24) and a tip at
        // (2,20).
        val (a, b, c) = when (direction.ordinal) {
            0 -> Triple(
                Offset(tx,      cy - half),
                Offset(tx,      cy + half),
                Offset(tx - aw, cy)
            )
            1 -> Triple(
                Offset(w - tx,      cy - half),
                Offset(w - tx,      cy + half),
                Offset(w - tx + aw, cy)
            )
            2 -> Triple(
                Offset(tx,      h - half),
                Offset(tx,      h + half),
                Offset(tx - aw, h)
            )
            3 -> Triple(
                Offset(w - tx,      h - half),
                Offset(w - tx,      h + half),
                Offset(w - tx + aw, h)
            )
            else -> throw NoWhenBranchMatchedException()
        }

        val path = Path()
        if (cr <= 0f) {
            path.moveTo(a.x, a.y)
            path.lineTo(b.x, b.y)
            path.lineTo(c.x, c.y)
            path.close()
        } else {
            // Each vertex is passed together with the other two in cyclic order a, b, c, so all
            // three corners are rounded with the same radius.
            path.addRoundedCorner(a, b, c, cr)
            path.addRoundedCorner(b, c, a, cr)
            path.addRoundedCorner(c, a, b, cr)
            path.close()
        }

        scope.drawPath(
            path  = path,
            color = Color(fillColor.toULong()),
            style = Fill
        )
    }
}
