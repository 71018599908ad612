// A stand-in for AndroidX's ContextCompat.getDrawable under the name that the app's code uses
// (utils.DrawableUtils): it hands on to androidx.core's ContextCompat; dpToPx converts with the
// system display density.
package utils

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

object DrawableUtils {
    /** The drawable of that resource id for the context's theme. */
    @JvmStatic
    fun getDrawable(context: Context, id: Int): Drawable? = ContextCompat.getDrawable(context, id)

    /** dp to pixels at the system display density, e.g. 6 dp at density 2.0 gives 12. */
    @JvmStatic
    fun dpToPx(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density

    @JvmStatic
    fun dpToPx(dp: Int): Float = dpToPx(dp.toFloat())

    /** A pixel dimension as a text size in sp (pixels over the system's scaled density), for setTextSize. */
    @JvmStatic
    fun getDimenFloat(px: Int): Float = px / Resources.getSystem().displayMetrics.scaledDensity
}
