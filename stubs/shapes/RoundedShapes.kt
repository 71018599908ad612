// Compose's rounded-corner shapes under the names that the app's code uses (shapes.RoundedShapes): corners in
// percent (Int) or in dp (Float), in the order topStart, topEnd, bottomEnd, bottomStart; each hands on to
// androidx.compose.foundation.shape.RoundedCornerShape / CircleShape.
package shapes

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

object RoundedShapes {
    @JvmField
    val circle: Shape = CircleShape

    @JvmStatic
    fun rounded(percent: Int): Shape = RoundedCornerShape(percent)

    @JvmStatic
    fun roundedCorners(topStart: Int, topEnd: Int, bottomEnd: Int, bottomStart: Int): Shape =
        RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart)

    @JvmStatic
    fun roundedCornersDp(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float): Shape =
        RoundedCornerShape(Dp(topStart), Dp(topEnd), Dp(bottomEnd), Dp(bottomStart))
}
