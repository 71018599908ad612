package app.util

import androidx.viewpager2.widget.ViewPager2

/**
 * A pager page-change callback that hands each selected page's position to [onSelected] (the call
 * tab's factory passes the fragment's page handler, FeedCallbackFunction kind 2).
 */
class CallbackAdapter(private val onSelected: (Any?) -> Any?) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        onSelected(position)
    }
}
