/*
 * Loads URLs into image views through Coil's singleton loader, turning an optional ImageRequest
 * into crossfade, placeholder and transformation settings. While paused, built requests are held
 * per view instead of enqueued. Resume sends the held requests in the order their views were first
 * held.
 */
package app.images

import android.widget.ImageView
import coil3.SingletonImageLoader
import coil3.request.crossfade
import coil3.request.placeholder
import coil3.request.target
import coil3.request.transformations
import coil3.transform.CircleCropTransformation
import coil3.transform.RoundedCornersTransformation
import coil3.transform.Transformation
import imaging.ImageRequest
import app.avatar3.InitialsAvatar

class CoilImageLoader : ImageLoader {

    // Requests made while paused, by view: a later request for the same view replaces its earlier one.
    private val pending = LinkedHashMap<ImageView, coil3.request.ImageRequest>()
    private var paused = false

    override fun pause() {
        paused = true
    }

    override fun resume() {
        paused = false
        // The entries are copied and the map cleared before enqueueing, so the loop walks a
        // snapshot rather than the map it empties.
        val requests = pending.toList()
        pending.clear()
        // LinkedHashMap keeps first-insertion order, so a view whose request was replaced while
        // paused keeps its original place.
        requests.forEach { (view, request) -> SingletonImageLoader.get(view.context).enqueue(request) }
    }

    override fun loadImage(view: ImageView, url: String, imageRequest: ImageRequest?) {
        with(view) {
            val imageLoader = SingletonImageLoader.get(context)
            val request = coil3.request.ImageRequest.Builder(context).apply {
                data(url)
                target(view)
                // With a null imageRequest the request carries only the URL and the view as
                // target, and each null setting inside it is likewise skipped.
                imageRequest?.run {
                    (crossfade as Boolean?)?.let { nullablePreview ->
                        this@apply.crossfade(nullablePreview)
                    }
                    (placeholder as Int?)?.let { nullablePlaceholder ->
                        this@apply.placeholder(nullablePlaceholder)
                    }
                    (transformations as List<*>?)?.let { nullableTransformations ->
                        this@apply.transformations(nullableTransformations.map<Any?, Transformation> { transformation ->
                            when (val item = transformation as ChooserItem) {
                                is RoomIconRequest -> InitialsAvatar(
                                    item.id,
                                    item.url,
                                    item.name,
                                    item.type
                                )

                                is DimensionValue -> RoundedCornersTransformation(
                                    item.value
                                )

                                // CircleCropRequest is matched by identity, and any other item
                                // throws IllegalArgumentException while the request is built, so
                                // loadImage fails before anything is enqueued or held.
                                CircleCropRequest -> CircleCropTransformation()
                                else -> throw IllegalArgumentException("Unknown transformation: $item")
                            }
                        })
                    }
                }
            }.build()

            if (paused) pending[view] = request else imageLoader.enqueue(request)
        }
    }
}
