/*
 * Outlines a card with square left corners, a rounded top-right corner and a cut-in bottom-right
 * corner, all sized from the shape's height.
 */
package app.games.ui3

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class NotchShape : Shape {
    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        // Define the notch radius
        val notchRadius = 0.5f*size.height

        val path = Path()
        path.reset()
        path.moveTo(notchRadius, 0f)
        path.lineTo(size.width - notchRadius, 0f)
        // For a 200 by 40 size, the radius is 20 and this oval spans x 180 to 200. A line
        // therefore runs to (190,0), and the arc then curves to (200,10).
        path.arcTo(Rect(offset = Offset(size.width - notchRadius, 0f),
                size = Size(notchRadius, notchRadius)),
            startAngleDegrees = 270f,
            sweepAngleDegrees = 90f,
            forceMoveTo = false
        )
        // With the same size, this line goes to (195,20). The next arc is on an oval centered at
        // (180,30) and runs from about (189,33) to (180,40).
        path.lineTo(size.width - 5f, size.height-notchRadius)
        path.arcTo(Rect(offset = Offset(size.width - notchRadius -10f, size.height-notchRadius),
                size = Size(notchRadius, notchRadius)),
                startAngleDegrees = 20f,
                sweepAngleDegrees = 70f,
                forceMoveTo = false
        )
        path.lineTo(size.width - notchRadius, size.height)
        path.lineTo(0f, size.height)
        path.lineTo(0f, 0f)
        path.close()

        return Outline.Generic(path)
    }
}
