// Compose's rounded shapes under the names that the app's code uses (shape.RoundedCorners): CircleShape, and
// roundedCornerShape(size in dp).
package shape

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

object RoundedCorners {
    @JvmField
    val CircleShape: RoundedCornerShape = androidx.compose.foundation.shape.CircleShape

    @JvmStatic
    fun roundedCornerShape(size: Float): RoundedCornerShape = RoundedCornerShape(Dp(size))
}
