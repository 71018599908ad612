// Compose's ImageVector.vectorResource in the form that takes the composer (vectorres.VectorResources): the vector
// drawable of the id, called in the caller's composer.
package vectorres

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource

object VectorResources {
    private val vectorOf: @Composable (Int) -> ImageVector = { ImageVector.vectorResource(it) }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun vectorResource(id: Int, changed: Int, composer: Composer): ImageVector =
        (vectorOf as (Int, Composer, Int) -> ImageVector)(id, composer, 0)
}
