// A stand-in for AndroidX's ContextCompat.getDrawable as the Context extension that the app's code
// calls (res.loadDrawable): it hands on to androidx.core's ContextCompat.
package res

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/** The drawable of that resource id for this context's theme. */
fun Context.loadDrawable(@DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(this, id)
