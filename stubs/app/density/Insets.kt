// Material's window-insets helpers under the names the app's code uses (app.density): the insets listener with
// the view's initial padding and the RTL check, handing on to com.google.android.material.internal.ViewUtils.
package app.density

import android.view.View
import com.google.android.material.internal.ViewUtils

typealias InsetsListener = ViewUtils.OnApplyWindowInsetsListener

object InsetsUtils {
    fun isLayoutRtl(view: View): Boolean = ViewUtils.isLayoutRtl(view)
}
