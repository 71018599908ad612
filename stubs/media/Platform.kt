// media3 util helpers under the names the app's code gives them: Platform.sdkInt = Util.SDK_INT,
// Diagnostics.checkState = Assertions.checkState, Diagnostics.warn = media3's Log.w.
package media

import androidx.media3.common.util.Assertions
import androidx.media3.common.util.Log
import androidx.media3.common.util.Util

object Platform {
    val sdkInt: Int get() = Util.SDK_INT
}

object Diagnostics {
    fun checkState(expression: Boolean) = Assertions.checkState(expression)
    fun warn(tag: String, message: String) = Log.w(tag, message)
}
