// A stand-in for ContextCompat's drawable lookup under the name that the app's code uses (contextcompat.ContextDrawables).
package contextcompat

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

object ContextDrawables {
    @JvmStatic
    fun getDrawable(context: Context, id: Int): Drawable? = ContextCompat.getDrawable(context, id)
}
