// Compose's remembered vector painter under the name that the app's code uses (vector):
// VectorPainters.rememberVectorPainter (uivector.VectorPainters).
package vector

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.VectorPainter

object VectorPainters {
    @JvmStatic
    fun rememberVectorPainter(image: ImageVector, composer: Composer): VectorPainter =
        uivector.VectorPainters.rememberPainter(image, composer)
}
