// Compose's vector painter in the form that takes the composer (uivector.VectorPainters): the VectorPainter of the
// image vector, remembered in the composition while the vector stays the same.
package uivector

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.VectorPainter
import androidx.compose.ui.graphics.vector.rememberVectorPainter

object VectorPainters {
    private val painterOf: @androidx.compose.runtime.Composable (ImageVector) -> VectorPainter = { rememberVectorPainter(it) }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun rememberPainter(image: ImageVector, composer: Composer): VectorPainter =
        (painterOf as (ImageVector, Composer, Int) -> VectorPainter)(image, composer, 0)
}
