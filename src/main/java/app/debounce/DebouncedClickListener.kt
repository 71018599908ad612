/*
 * A click listener that drops any click arriving within one second of the last accepted click.
 */
package app.debounce

import android.os.SystemClock
import android.view.View

open class DebouncedClickListener(
    private val onClick: ((View) -> Unit)?,
    // Not used; the interval is fixed.
    flags: Int
) : View.OnClickListener {
    val intervalMs = 1000L
    var lastClickTime: Long = 0

    override fun onClick(view: View) {
        // lastClickTime starts at 0. For example, a click 400 ms after an accepted one returns
        // here and is ignored.
        if (SystemClock.elapsedRealtime() - lastClickTime < intervalMs) return
        lastClickTime = SystemClock.elapsedRealtime()
        onClick?.invoke(view)
    }
}
