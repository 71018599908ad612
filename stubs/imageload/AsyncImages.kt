// Coil's Compose image pieces in the forms that take the composer (imageload.AsyncImages): asyncImage is coil3's
// AsyncImage(model, description, modifier, contentScale) and rememberImagePainter its rememberAsyncImagePainter(model),
// each called in the caller's composer.
package imageload

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage
import coil3.compose.rememberAsyncImagePainter

object AsyncImages {
    private val image: @Composable (Any?, String?, Modifier, ContentScale) -> Unit = { model, description, modifier, scale ->
        AsyncImage(model = model, contentDescription = description, modifier = modifier, contentScale = scale)
    }

    private val painterOf: @Composable (Any?) -> Painter = { rememberAsyncImagePainter(it) }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun asyncImage(
        model: Any?,
        contentDescription: String?,
        modifier: Modifier,
        contentScale: ContentScale,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int
    ) = (image as (Any?, String?, Modifier, ContentScale, Composer, Int) -> Unit)(
        model, contentDescription, modifier, contentScale, composer, 0
    )

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun rememberImagePainter(model: Any?, placeholder: Any?, composer: Composer, defaults: Int): Painter =
        (painterOf as (Any?, Composer, Int) -> Painter)(model, composer, 0)
}
