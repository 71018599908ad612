// Compose's BorderStroke under the factory name that the app's code uses (borders.StrokeFactory): a border [width]
// dp wide in the packed colour.
package borders

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

object StrokeFactory {
    @JvmStatic
    fun of(width: Int, color: Long): BorderStroke = BorderStroke(Dp(width.toFloat()), Color(color.toULong()))
}
