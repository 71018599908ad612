// coil's decode option keys under the names that the app's code uses (requests.DecodeOptionKeys); hands on to coil.
package requests

import coil3.Extras
import coil3.request.Options
import coil3.request.allowRgb565
import coil3.request.bitmapConfig

object DecodeOptionKeys {
    val allowRgb565 get() = Extras.Key.allowRgb565
    val bitmapConfig get() = Extras.Key.bitmapConfig
    fun bitmapConfigOf(options: Options) = options.bitmapConfig
}
