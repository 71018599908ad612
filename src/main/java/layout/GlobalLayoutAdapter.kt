package layout

import android.view.ViewTreeObserver

/** Runs [action] on every global layout of the view tree it is added to; [kind] is the callers' tag. */
class GlobalLayoutAdapter(private val action: Runnable, private val kind: Int) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        action.run()
    }
}
