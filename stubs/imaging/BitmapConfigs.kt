// A stand-in for coil's Bitmap.Config.isHardware helper under the name the app's code uses.
package imaging

import android.graphics.Bitmap
import android.os.Build

object BitmapConfigs {
    /** True for the hardware config, which a Canvas can't draw into (API 26 and up). */
    fun isHardware(config: Bitmap.Config): Boolean =
        Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.HARDWARE
}
