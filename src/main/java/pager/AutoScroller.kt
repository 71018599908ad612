package pager

import android.os.Handler
import android.os.Looper
import androidx.viewpager2.widget.ViewPager2
import app.dispatch4.CallbackRunnable

/**
 * Turns the pages of a ViewPager2 on a timer: every delayMillis the step (CallbackRunnable kind 8) moves to
 * the next page, wrapping to the first when loop is set, and posts itself again.
 */
class AutoScroller {
    @JvmField val handler = Handler(Looper.getMainLooper())
    @JvmField var delayMillis: Long = 0L
    @JvmField var pager: ViewPager2? = null
    @JvmField var loop: Boolean = true
    @JvmField var smoothScroll: Boolean = true

    private val step = CallbackRunnable(this, 8)

    /** Starts turning pager's pages every delayMillis ms, replacing any earlier run. */
    fun create(pager: ViewPager2, delayMillis: Long) {
        this.pager = pager
        this.delayMillis = delayMillis
        restart()
    }

    /** Waits a full delay again from now, as after a page the user chose; nothing runs before create. */
    fun restart() {
        handler.removeCallbacks(step)
        if (pager != null) handler.postDelayed(step, delayMillis)
    }

    /** Stops turning pages and lets go of the pager. */
    fun destroy() {
        handler.removeCallbacks(step)
        pager = null
    }
}
