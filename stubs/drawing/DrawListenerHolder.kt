// A stand-in for a first-draw listener under the name the app's code uses (drawing.DrawListenerHolder), as
// Firebase Performance waits for an app's first frame: the view it listens on and its state (done once the
// first draw happened; pending = the callbacks still waiting for it).
package drawing

import android.view.View
import android.view.ViewTreeObserver

abstract class DrawListenerHolder(@JvmField val view: View) : ViewTreeObserver.OnDrawListener {
    @JvmField
    val state = DrawState()

    class DrawState {
        @JvmField
        var done: Boolean = false

        @JvmField
        val pending = ArrayList<Runnable>()
    }
}
