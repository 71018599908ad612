// coil3's (served) option extras and image wrapping under the names its bitmap decode (merged into the app's
// dispatcher) uses: getExtra reads an option's extra, asImage wraps a drawable as a coil Image.
package imagecore

import android.graphics.drawable.Drawable
import coil3.Extras
import coil3.Image
import coil3.asImage
import coil3.getExtra
import coil3.request.Options

object ImageExtras {
    fun <T> getExtra(options: Options, key: Extras.Key<T>): T = options.getExtra(key)

    fun asImage(drawable: Drawable): Image = drawable.asImage()
}
