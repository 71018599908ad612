// AndroidX core's API 29 context helper under the name that the app's code uses (permcompat.ContextApi29):
// the context's op package name.
package permcompat

import android.annotation.SuppressLint
import android.content.Context

object ContextApi29 {
    @JvmStatic
    @SuppressLint("NewApi")
    fun getOpPackageName(context: Context): String = context.opPackageName
}
