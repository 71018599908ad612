// CleverTap's static logger under the name the app's code uses (logging.Logger2): info = Logger.v (verbose line,
// shown at CleverTap's verbose debug level).
package logging

import com.clevertap.android.sdk.Logger

object Logger2 {
    @JvmStatic
    fun info(message: String) {
        Logger.v(message)
    }
}
