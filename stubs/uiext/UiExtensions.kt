// Compose UI helpers under the name that the app's code uses (uiext.UiExtensions): offset(x, y) is Offset(x, y), and
// dimensionResource the dimension in dp (support.Dimensions.dimensionResource).
package uiext

import androidx.compose.runtime.Composer
import androidx.compose.ui.geometry.Offset

object UiExtensions {
    @JvmStatic
    fun offset(x: Float, y: Float): Offset = Offset(x, y)

    @JvmStatic
    fun dimensionResource(id: Int, composer: Composer): Float = support.Dimensions.dimensionResource(id, composer)
}
