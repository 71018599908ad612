package app.images

import O4.r_2
import android.widget.ImageView
import e5.i_2
import e5.j_2
import imaging.ImageRequest
import app.avatar3.InitialsAvatar

class CoilImageLoader : ImageLoader {

    /**
     * Builds one request per call and passes it to the loader for the view's context. A null
     * imageRequest loads the url with default options.
     */
    override fun loadImage(view: ImageView, url: String, imageRequest: ImageRequest?) {
        with(view) {
            val imageLoader = r_2.a(context)
            val request = e5.d_2(context).apply {
                c = url
                j_2.d(this, view)
                // Each option is set only when it is non-null, so a missing crossfade, placeholder
                // or transformation list leaves the builder default.
                imageRequest?.run {
                    (crossfade as Boolean?)?.let { nullablePreview ->
                        i_2.a(this@apply, nullablePreview)
                    }
                    (placeholder as Int?)?.let { nullablePlaceholder ->
                        j_2.a(this@apply, nullablePlaceholder)
                    }
                    (transformations as List<*>?)?.let { nullableTransformations ->
                        i_2.b(this@apply, nullableTransformations.map<Any?, j5.c_2> { transformation ->
                            when (val item = transformation as ChooserItem) {
                                is RoomIconRequest -> InitialsAvatar(
                                    item.id,
                                    item.url,
                                    item.name,
                                    item.type
                                )

                                is DimensionValue -> j5.b(
                                    item.value
                                )

                                // Transformations keep list order. Every item must be a
                                // ChooserItem, or the cast throws.
                                CircleCropRequest -> j5.a_2()
                            }
                        })
                    }
                }
            }.a()

            (imageLoader as coil3.a_2).a(request)
        }
    }
}
