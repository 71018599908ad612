// Coil's placeholder of a drawable resource under the name that the app's code uses (resourceimage.
// ResourceImageFactory(id, kind)): the request context's drawable as a coil3 Image; kind is the callers' tag.
package resourceimage

import androidx.core.content.ContextCompat
import coil3.Image
import coil3.asImage
import coil3.request.ImageRequest

class ResourceImageFactory(private val id: Int, private val kind: Int) : (ImageRequest) -> Image? {
    override fun invoke(request: ImageRequest): Image? = ContextCompat.getDrawable(request.context, id)?.asImage()
}
