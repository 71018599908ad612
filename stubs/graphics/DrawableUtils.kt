// The hardware-bitmap check under the name that the app's code uses (graphics.DrawableUtils).
package graphics

import android.graphics.Bitmap
import android.os.Build

object DrawableUtils {
    fun isHardware(config: Bitmap.Config) = Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.HARDWARE
}
