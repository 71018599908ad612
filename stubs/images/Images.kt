// coil's image helpers under the names that the app's code uses (images.asCoilImage, images.get); hands on to coil.
package images

import android.graphics.drawable.Drawable
import coil3.Extras
import coil3.asImage
import coil3.getExtra
import coil3.request.Options

fun Drawable.asCoilImage() = asImage()

operator fun <T> Options.get(key: Extras.Key<T>): T = getExtra(key)
