/*
 * Sets a graphics layer's horizontal and vertical scale from a Compose State. It reads scale.value
 * on each invocation and converts the Number to Float, so the layer follows the state's current
 * value.
 */
package app.player.ui

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

class ScaleLayerBlock(val scale: State<Number>, val variant: Int) : Function1<GraphicsLayerScope, Unit> {
    // Every variant applies the same scale on both axes.
    override fun invoke(layer: GraphicsLayerScope) {
        when (variant) {
            0 -> {
                layer.scaleX = scale.value.toFloat()
                layer.scaleY = scale.value.toFloat()
            }
            else -> {
                layer.scaleX = scale.value.toFloat()
                layer.scaleY = scale.value.toFloat()
            }
        }
    }

}
