// A stand-in for coil's Drawable.width/height helpers under the name the app's code uses; it hands on to coil.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package imaging

import android.graphics.drawable.Drawable
import coil3.util.height as coilHeight
import coil3.util.width as coilWidth

object DrawableSizes {
    /** A bitmap drawable's bitmap width, else the intrinsic width. */
    fun width(drawable: Drawable): Int = drawable.coilWidth

    /** A bitmap drawable's bitmap height, else the intrinsic height. */
    fun height(drawable: Drawable): Int = drawable.coilHeight
}
