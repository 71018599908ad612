// CleverTap's verbose logger under the name that the app's code calls (logging.AppLog): log and logError hand on
// to com.clevertap.android.sdk.Logger.v.
package logging

import com.clevertap.android.sdk.Logger

object AppLog {
    @JvmStatic
    fun log(tag: String, message: String) = Logger.v(tag, message)

    @JvmStatic
    fun logError(tag: String, message: String, error: Throwable) = Logger.v(tag, message, error)
}
