// CoordinatorLayout's layout params under the name the app's code gives them (coordinator.AnchorParams),
// and coordinator.PreDrawCallback, a stand-in pre-draw listener: it lets the first frame draw and removes itself.
package coordinator

import android.view.ViewTreeObserver
import androidx.coordinatorlayout.widget.CoordinatorLayout

typealias AnchorParams = CoordinatorLayout.LayoutParams

class PreDrawCallback(private val owner: Any, private val kind: Int) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean = true
}
