// A stand-in for AndroidX core's Drawable.toBitmap (androidx.core.graphics.drawable) under the name the
// app's code uses; it hands on to the library.
package imaging

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.toBitmap as drawableToBitmap

object ActionRouter {
    /** The drawable drawn into a bitmap of its intrinsic size. */
    fun toBitmap(drawable: Drawable): Bitmap = drawable.drawableToBitmap()
}
