/*
 * Loads an image URL into a WidgetImageView with Coil, drawing fallback initials while loading and
 * on failure, and converts Coil's Image result into a Drawable for an ImageView.
 */
package io.common.ui.views.image.ext

import android.widget.ImageView
import app.ui.avatar.FallbackInfo
import coil3.Image
import coil3.asDrawable
import coil3.imageLoader
import coil3.request.ImageRequest
import coil3.request.allowHardware
import coil3.request.target
import io.common.ui.views.image.WidgetImageView

fun WidgetImageView.coil(
    image: String,
    fallback: FallbackInfo?,
) {
    // Restores any shader replaced by an earlier drawInitials before the new load starts.
    refreshShader()

    // The load runs asynchronously. onStart and onError draw initials only when fallback is
    // non-null, and onSuccess goes through the Image extension below.
    val request = ImageRequest.Builder(context)
        .allowHardware(true)
        .data(image)
        .target(
            onStart = { fallback?.let { info -> drawInitials(info.textForInitials, info.uuidForColor) } },
            onError = { fallback?.let { info -> drawInitials(info.textForInitials, info.uuidForColor) } },
            onSuccess = this::setImageDrawable
        )
        .build()

    context.imageLoader.enqueue(request)
}

/**
 * A null image clears the view.
 */
fun ImageView.setImageDrawable(image: Image?) {
    val drawable = image?.asDrawable(context.resources)
    setImageDrawable(drawable)
}
