package viewpager.binding

import android.os.Handler
import android.os.Looper
import app.task.TaskDispatcher
import app.banner.BannerPageCallback
import kotlin.jvm.internal.Ref

/**
 * Starts the pager's auto-scroll while the screen is resumed: every 5 s the next page slides in (TaskDispatcher kind 16
 * ticks with the page counter), and a page the user selects moves the counter on (BannerPageCallback kind 3).
 */
fun ViewPagerController.onResume() {
    val counter = Ref.IntRef().apply { element = viewPager.currentItem + 1 }
    val callback = BannerPageCallback(counter, 3)
    pageChangeCallback = callback
    viewPager.registerOnPageChangeCallback(callback)
    handler = Handler(Looper.getMainLooper()).also { it.postDelayed(TaskDispatcher(16, counter, this), 5000L) }
}

/** Stops the auto-scroll that [onResume] started: the pending tick and the page callback are dropped. */
fun ViewPagerController.onPause() {
    pageChangeCallback?.let { viewPager.unregisterOnPageChangeCallback(it) }
    pageChangeCallback = null
    handler?.removeCallbacksAndMessages(null)
    handler = null
}
