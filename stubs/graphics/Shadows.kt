// Compose's default shadow colour under the name that the app's code uses (graphics.Shadows.DEFAULT_COLOR).
package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.DefaultShadowColor

object Shadows {
    val DEFAULT_COLOR: Color = DefaultShadowColor
}
