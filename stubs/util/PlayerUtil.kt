// media3's Util.SDK_INT under the name the app's code uses (util.PlayerUtil): the device's API level.
package util

import android.os.Build

object PlayerUtil {
    @JvmField
    val SDK_INT: Int = Build.VERSION.SDK_INT
}
