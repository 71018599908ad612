// coil3's (served) decode option keys under the names its bitmap decode (merged into the app's dispatcher) uses.
package imageoptions

import android.graphics.Bitmap
import android.graphics.ColorSpace
import coil3.Extras
import coil3.request.Options
import coil3.request.allowRgb565
import coil3.request.bitmapConfig
import coil3.request.colorSpace
import coil3.request.maxBitmapSize
import coil3.request.premultipliedAlpha
import coil3.size.Size

object DecodeOptionKeys {
    fun getColorSpace(options: Options): ColorSpace? = options.colorSpace

    val colorSpaceKey: Extras.Key<ColorSpace?> get() = Extras.Key.colorSpace
    val premultipliedAlphaKey: Extras.Key<Boolean> get() = Extras.Key.premultipliedAlpha
    val bitmapConfigKey: Extras.Key<Bitmap.Config> get() = Extras.Key.bitmapConfig
    val allowRgb565Key: Extras.Key<Boolean> get() = Extras.Key.allowRgb565
}

object ImageKeys {
    val maxSizeKey: Extras.Key<Size> get() = Extras.Key.maxBitmapSize
}
