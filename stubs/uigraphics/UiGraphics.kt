// Compose graphics helpers under the names that the app's code uses (uigraphics): a colour is held packed in a Long,
// as Compose holds it. ColorValue(packed) is the Color, ColorValue.WHITE and withAlpha as graphics.Colors gives them;
// OutlineShape is Shape (graphics.OutlineShape), RectangleShapes.RECTANGLE is RectangleShape, SolidFill(packed) is
// the SolidColor brush.
package uigraphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor

object ColorValue {
    @JvmField
    val WHITE: Long = graphics.Colors.WHITE

    operator fun invoke(value: Long): Color = Color(value.toULong())

    /** The colour with its alpha set to [alpha]. */
    @JvmStatic
    fun withAlpha(alpha: Float, color: Long): Long = graphics.Colors.withAlpha(alpha, Color(color.toULong()))
}

typealias OutlineShape = graphics.OutlineShape

object RectangleShapes {
    @JvmField
    val RECTANGLE: Shape = RectangleShape
}

fun SolidFill(color: Long): SolidColor = SolidColor(Color(color.toULong()))
