// A stand-in for AndroidX's ContextCompat.getDrawable under the name that the app's code uses
// (app.resources.DrawableUtils): it hands on to androidx.core's ContextCompat.
package app.resources

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

object DrawableUtils {
    /** The drawable of that resource id for the context's theme. */
    @JvmStatic
    fun getDrawable(context: Context, id: Int): Drawable? = ContextCompat.getDrawable(context, id)
}

/** The drawable of that resource id for the context's theme (ContextCompat.getDrawable). */
fun Context.drawableInfoImageResId(id: Int): Drawable? = ContextCompat.getDrawable(this, id)
