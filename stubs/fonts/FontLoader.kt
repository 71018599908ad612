// A stand-in for AndroidX's ResourcesCompat.getFont under the name that the app's code uses
// (fonts.FontLoader): it hands on to androidx.core's ResourcesCompat.
package fonts

import android.content.Context
import android.graphics.Typeface
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat

object FontLoader {
    /** The typeface of that font resource; throws if it can't be loaded, as ResourcesCompat does. */
    @JvmStatic
    fun getFont(@FontRes id: Int, context: Context): Typeface? = ResourcesCompat.getFont(context, id)
}
