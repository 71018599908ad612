// facebook-core's Utility helpers under the name the app's code uses (webdialog.DialogUtils): hand on to
// com.facebook.internal.Utility.
package webdialog

import com.facebook.internal.Utility

object DialogUtils {
    fun log(tag: String, message: String) = Utility.logd(tag, message)

    fun isNullOrEmpty(s: String?): Boolean = Utility.isNullOrEmpty(s)
}
