// coil's image request builder under the names that the app's code uses (imagerequests.ImageRequestBuilder,
// imagerequests.ImageRequests): the builder holds `data` and the crossfade switch, and build() hands on to
// coil3.request.ImageRequest.Builder.
package imagerequests

import android.content.Context
import coil3.request.ImageRequest
import coil3.request.crossfade

class ImageRequestBuilder(val context: Context) {
    var data: Any? = null

    var crossfade: Boolean = false

    fun build(): ImageRequest = ImageRequest.Builder(context).data(data).crossfade(crossfade).build()
}

object ImageRequests {
    @JvmStatic
    fun crossfade(builder: ImageRequestBuilder, enable: Boolean): ImageRequestBuilder {
        builder.crossfade = enable
        return builder
    }
}
