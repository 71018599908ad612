// Compose's ImageVector and its remembered painter under the names that the app's code uses (vector): ImageVector,
// and VectorPainters.rememberVectorPainter (uivector.VectorPainters).
package vector

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.VectorPainter

typealias ImageVector = androidx.compose.ui.graphics.vector.ImageVector

object VectorPainters {
    @JvmStatic
    fun rememberVectorPainter(image: ImageVector, composer: Composer): VectorPainter =
        uivector.VectorPainters.rememberPainter(image, composer)
}
