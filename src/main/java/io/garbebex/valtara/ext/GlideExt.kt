/*
 * Suspends until Glide loads the image at a URL string as a bitmap, bridging Glide's listener
 * callback to a coroutine. The request starts on the main dispatcher, and a timeout bounds the
 * whole wait.
 */
package io.garbebex.valtara.ext

import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import android.graphics.Bitmap
import android.net.Uri
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import app.dispatch7.ImageLoadListener

/**
 * By default the image is resized to size by size, for example 200 by 200, then center-cropped and
 * circle-cropped.
 */
suspend fun Glide.loadBitmap(
    url: String,
    size: Int = 200,
    timeoutMills: Long,
    requestOptions: RequestOptions = RequestOptions()
        .override(size, size)
        .transform(CenterCrop(), CircleCrop())
): Bitmap? {
    return withContext(Dispatchers.Main.immediate) {
        // If the time runs out first, this throws TimeoutCancellationException instead of
        // returning null.
        withTimeout(timeoutMills) {
            // The listener resumes with the loaded bitmap, or with null when the load fails.
            suspendCancellableCoroutine<Any?> { continuation ->
                val listener = ImageLoadListener(continuation, 1)
                Glide.with(this@loadBitmap.context)
                    .load(Uri.parse(url))
                    .apply(requestOptions)
                    .listener(listener)
                    .submit()
            } as Bitmap?
        }
    }
}
