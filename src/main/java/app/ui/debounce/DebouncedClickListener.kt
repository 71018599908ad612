/*
 * Runs the action only when the same view was not clicked within the last second. Times are kept
 * per view in a weak map.
 */
package app.ui.debounce

import android.os.SystemClock
import android.view.View
import java.util.WeakHashMap

class DebouncedClickListener(private val action: (View) -> Unit) : View.OnClickListener {
    private val lastClickTimes = WeakHashMap<View, Long>()

    override fun onClick(clickedView: View) {
        val now = SystemClock.uptimeMillis()
        val lastClick = lastClickTimes[clickedView]
        lastClickTimes[clickedView] = now

        // Every click moves the time forward, even an ignored one. Clicks at 0, 800 and 1600 ms
        // run only the first.
        if (lastClick == null || now - lastClick > 1000) {
            action(clickedView)
        }
    }
}
