// Compose's basic shapes under the name that the app's code uses (graphics.Shapes): rectangle (also named RectangleShape) is RectangleShape.
package graphics

import androidx.compose.ui.graphics.Shape

object Shapes {
    @JvmField
    val rectangle: Shape = androidx.compose.ui.graphics.RectangleShape

    @JvmField
    val RectangleShape: Shape = androidx.compose.ui.graphics.RectangleShape
}
