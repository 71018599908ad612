// A stand-in for AndroidX's ContextCompat.getDrawable under the name that the app's code uses
// (drawables.DrawableUtils): it hands on to androidx.core's ContextCompat. The same merged class also encodes a
// stats report's trace id (encode: Base64 of its UTF-8 bytes, no line breaks [a guess at the SDK's encoding]), and
// holds Compose's colorResource under the name the place search calls, and the hardware-bitmap check coil's bitmap decode
// makes (as graphics.DrawableUtils).
package drawables

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.Base64
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.core.content.ContextCompat

object DrawableUtils {
    /** The drawable of that resource id for the context's theme. */
    @JvmStatic
    fun getDrawable(context: Context, id: Int): Drawable? = ContextCompat.getDrawable(context, id)

    /** The text as Base64 of its UTF-8 bytes, on one line. */
    @JvmStatic
    fun encode(text: String): String = Base64.encodeToString(text.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)

    /** The colour of that resource id (Compose's colorResource). */
    @Composable
    @JvmStatic
    fun colorResource(id: Int): Color = androidx.compose.ui.res.colorResource(id)

    /** Whether the bitmap config is a hardware one (API 26 and up). */
    @JvmStatic
    fun isHardware(config: Bitmap.Config): Boolean = Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.HARDWARE
}
