// Coil's remembered async image painter in the form that takes the composer (imageloader.AsyncImages.rememberPainter):
// the painter of the model (here a drawable resource id) at the given content scale, handed on to coil3-compose.
package imageloader

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import coil3.compose.rememberAsyncImagePainter

object AsyncImages {
    private val painterOf: @Composable (Any?, ContentScale) -> Painter =
        { model, scale -> rememberAsyncImagePainter(model = model, contentScale = scale) }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun rememberPainter(model: Any?, contentScale: ContentScale, composer: Composer, changed: Int): Painter =
        (painterOf as (Any?, ContentScale, Composer, Int) -> Painter)(model, contentScale, composer, 0)
}
