// Coil's image request builder in the form the app's code fills it (imagerequest): ImageRequestBuilder(context) takes
// the data and the placeholder factory as fields, ImageRequestOptions.crossfade turns crossfade on, and build() hands
// all of it to coil3's ImageRequest.Builder.
package imagerequest

import android.content.Context
import coil3.Image
import coil3.request.ImageRequest
import coil3.request.crossfade

class ImageRequestBuilder(private val context: Context) {
    var data: Any? = null
    var placeholderFactory: ((ImageRequest) -> Image?)? = null
    var crossfade: Boolean = false

    fun build(): ImageRequest {
        val builder = ImageRequest.Builder(context).data(data)
        placeholderFactory?.let { builder.placeholder(it) }
        if (crossfade) {
            builder.crossfade(true)
        }
        return builder.build()
    }
}

object ImageRequestOptions {
    @JvmStatic
    fun crossfade(builder: ImageRequestBuilder, enable: Boolean) {
        builder.crossfade = enable
    }
}
