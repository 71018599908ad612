// Compose's Modifier.shadow under the name that the app's code calls (shadows.ShadowModifiers): shadow(modifier,
// elevation dp, shape, clip, defaults) with the defaults mask in shadow's own layout (8 clip, 16/32 the shadow colours,
// left to their defaults); hands on to androidx.compose.ui.draw.shadow.
package shadows

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

object ShadowModifiers {
    @JvmStatic
    fun shadow(modifier: Modifier, elevation: Float, shape: Shape, clip: Boolean, defaults: Int): Modifier =
        if ((defaults and 8) != 0) modifier.shadow(Dp(elevation), shape) else modifier.shadow(Dp(elevation), shape, clip)
}
