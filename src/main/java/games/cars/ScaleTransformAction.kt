/*
 * Scales a layer evenly from 1 to 1.75 by scale, so 0.5 gives 1.375.
 */
package games.cars

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.util.lerp

class ScaleTransformAction(private val scale: Float) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        val value = lerp(
            1f, 1.75f,
            scale
        )
        scope.scaleX = value
        scope.scaleY = value
    }
}
