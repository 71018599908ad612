package image

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage

/**
 * An image loaded from a URL, in the compiled form the chat rows' restart lambdas call (the caller's composer,
 * changed and defaults flags): coil's AsyncImage with the placeholder and the two outcome callbacks the callers
 * pass (ComposableSlotLambda kinds 7/8 hide their shimmer on either).
 * GUESS: the first callback is the success outcome and the second the error one (the callers treat both alike).
 */
object NetworkImageKt {
    private val image: @Composable (String?, String?, Modifier, Painter?, (Any?) -> Any?, (Any?) -> Any?, ContentScale) -> Unit =
        { url, description, modifier, placeholder, onSuccess, onError, contentScale ->
            AsyncImage(
                model = url, contentDescription = description, modifier = modifier, placeholder = placeholder,
                onSuccess = { onSuccess(it) }, onError = { onError(it) }, contentScale = contentScale
            )
        }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun networkImage(
        url: String?, contentDescription: String?, modifier: Modifier?, placeholder: Painter?,
        onSuccess: (Any?) -> Any?, onError: (Any?) -> Any?, contentScale: ContentScale?,
        composer: Composer, changed: Int, defaults: Int
    ) {
        (image as androidx.compose.runtime.internal.ComposableLambda)(
            url, contentDescription, modifier ?: Modifier, placeholder, onSuccess, onError,
            contentScale ?: ContentScale.Fit, composer, 0
        )
    }
}
