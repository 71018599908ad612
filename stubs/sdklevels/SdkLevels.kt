// AndroidX core's SDK level check under the name that the app's code uses (sdklevels.SdkLevels.isRecent): true from
// API 35 (BuildCompat.isAtLeastV), where EditorInfo takes the stylus handwriting flag itself.
package sdklevels

import android.os.Build

object SdkLevels {
    @JvmStatic
    fun isRecent(): Boolean = Build.VERSION.SDK_INT >= 35
}
