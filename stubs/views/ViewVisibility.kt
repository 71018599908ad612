// AndroidX core's View.isVisible setter under the name that the app's code calls (views.ViewVisibility):
// visible or GONE; hands on to androidx.core.view.isVisible.
package views

import android.view.View
import androidx.core.view.isVisible

object ViewVisibility {
    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        view.isVisible = visible
    }
}
