// coil's AsyncImage under the name that the app's code calls (images.AsyncImages), called with the caller's
// composer: asyncImage(model, description, modifier, contentScale, ...) and asyncImageWithRequest(request,
// description, modifier, placeholder, error, fallback, contentScale, ...); the callers' changed/defaults flags are
// not needed by the served AsyncImage. Hands on to coil3.compose.AsyncImage.
package images

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage

object AsyncImages {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun asyncImage(model: Any?, contentDescription: String?, modifier: Modifier?, contentScale: ContentScale?,
            composer: Composer, changed: Int, changed1: Int, defaults: Int) {
        (image as (Any?, String?, Modifier, Painter?, Painter?, Painter?, ContentScale, Composer, Int) -> Unit)(
            model, contentDescription, modifier ?: Modifier, null, null, null, contentScale ?: ContentScale.Fit, composer, 0)
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun asyncImageWithRequest(model: Any?, contentDescription: String?, modifier: Modifier?, placeholder: Painter?,
            error: Painter?, fallback: Painter?, contentScale: ContentScale?, composer: Composer, changed: Int, defaults: Int) {
        (image as (Any?, String?, Modifier, Painter?, Painter?, Painter?, ContentScale, Composer, Int) -> Unit)(
            model, contentDescription, modifier ?: Modifier, placeholder, error, fallback ?: error,
            contentScale ?: ContentScale.Fit, composer, 0)
    }

    private val image: @Composable (Any?, String?, Modifier, Painter?, Painter?, Painter?, ContentScale) -> Unit =
        { model, description, modifier, placeholder, error, fallback, contentScale ->
            AsyncImage(model = model, contentDescription = description, modifier = modifier, placeholder = placeholder,
                error = error, fallback = fallback, contentScale = contentScale)
        }
}
