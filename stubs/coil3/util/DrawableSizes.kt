// Coil's size of a drawable (its own coil3.util.width/height are internal): a bitmap drawable's bitmap size,
// else the drawable's intrinsic size, as coil reads it.
package coil3.util

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

val Drawable.width: Int
    get() = (this as? BitmapDrawable)?.bitmap?.width ?: intrinsicWidth

val Drawable.height: Int
    get() = (this as? BitmapDrawable)?.bitmap?.height ?: intrinsicHeight
