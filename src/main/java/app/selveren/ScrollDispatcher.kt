/*
 * Serves as one RecyclerView scroll listener for several screens. The kind picks both the action
 * and the type that target is cast to, so a target of the wrong type throws ClassCastException on
 * the first callback that reaches its branch. Scroll ticks drive kinds 0 and 4 to 9, and
 * scroll-state changes drive kinds 1 and 3; any other pairing does nothing.
 */
package app.selveren

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cylaza.AutoScrollHelper
import app.paging.Pageable
import app.support.utils.AppUtils
import c4.t_2
import io.garbebex.valtara.ui.home.community.category.AudioCategoryFragment
import io.garbebex.valtara.ui.home.community.category.quiz.QuizCategoryFragment
import io.garbebex.valtara.ui.home.dm.category.PaidChatCategoryFragment
import io.garbebex.valtara.ui.home.live.category.LiveCategoryFragment
import io.garbebex.valtara.ui.home.oto.category.SelveRenCategoryFragment
import io.menu.internal.ui.view.ProductCenterIndicatorView

class ScrollDispatcher : RecyclerView.OnScrollListener {
    val kind: Int
    val target: Any?
    constructor(target: Any?, kind: Int) { this.kind = kind; this.target = target }
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) { when (kind) {
        9 -> {
            // A dy of 5 or less, including any upward scroll, returns early, so only downward
            // moves larger than 5 pixels in one callback reach the activation below.
            if (dy <= 5) return
            val fragment = target as LiveCategoryFragment
            val parentFragment = fragment.parentFragment
            // Notifies the first resumed pageable fragment once the list scrolls down past the threshold.
            val visibleFragments = ArrayList<Pageable>()
            // Of whatever collectFragments returns for the fragment and its parent, only children
            // that are both Pageable and currently resumed are kept, in the order returned; an
            // empty result activates nothing.
            for (child in AppUtils.collectFragments(fragment, parentFragment, null, 6)) {
                val pageable = child as? Pageable
                if (pageable != null && child.isResumed) visibleFragments.add(pageable)
            }
            visibleFragments.firstOrNull()?.setActive(true)
        }
        // Uses the same threshold and activation as kind 9, for a QuizCategoryFragment.
        7 -> {
            if (dy <= 5) return
            val fragment = target as QuizCategoryFragment
            val parentFragment = fragment.parentFragment
            val visibleFragments = ArrayList<Pageable>()
            for (child in AppUtils.collectFragments(fragment, parentFragment, null, 6)) {
                val pageable = child as? Pageable
                if (pageable != null && child.isResumed) visibleFragments.add(pageable)
            }
            visibleFragments.firstOrNull()?.setActive(true)
        }
        4 -> {
            val indicator = target as ProductCenterIndicatorView
            val scrollRange = recyclerView.computeHorizontalScrollRange()
            val scrollOffset = recyclerView.computeHorizontalScrollOffset()
            // This gives the fraction of horizontal travel. With range 1000, extent 400 and offset
            // 300, maxScroll is 600 and the position becomes 0.5. When the content fits, maxScroll
            // is 0 or less and the position stays 0 instead of dividing by zero.
            val maxScroll = scrollRange - recyclerView.computeHorizontalScrollExtent()
            val fraction = if (maxScroll > 0) scrollOffset.toFloat() / maxScroll else 0f
            indicator.position = fraction
            indicator.invalidate()
        }
        0 -> {
            if (dy <= 5) return
            val fragment = target as SelveRenCategoryFragment
            fragment.parentSelveRenFragment?.setBusy(true)
        }
        5 -> {
            val scroller = target as t_2
            val computeHorizontalScrollOffset = recyclerView.computeHorizontalScrollOffset()
            val computeVerticalScrollOffset = recyclerView.computeVerticalScrollOffset()
            val verticalRange = scroller.s.computeVerticalScrollRange()
            val verticalTrack = scroller.r
            val minRange = scroller.a
            // t is true only when the vertical range exceeds r and r is at least a; u is set the
            // same way from the horizontal range and q.
            scroller.t = verticalRange - verticalTrack > 0 && verticalTrack >= minRange
            val horizontalRange = scroller.s.computeHorizontalScrollRange()
            val horizontalTrack = scroller.q
            val horizontalVisible = horizontalRange - horizontalTrack > 0 && horizontalTrack >= minRange
            scroller.u = horizontalVisible
            val verticalVisible = scroller.t
            if (verticalVisible || horizontalVisible) {
                if (verticalVisible) {
                    val track = verticalTrack.toFloat()
                    // For example, with r 200, range 1000 and offset 300, l becomes (100 + 300) *
                    // 200 / 1000 = 80 and k becomes min(200, 40000 / 1000) = 40, using integer
                    // division for k. The horizontal o and n follow the same formulas.
                    scroller.l = ((track / 2.0f + computeVerticalScrollOffset) * track / verticalRange).toInt()
                    scroller.k = minOf(verticalTrack, verticalTrack * verticalTrack / verticalRange)
                }
                if (scroller.u) {
                    val track = horizontalTrack.toFloat()
                    scroller.o = ((track / 2.0f + computeHorizontalScrollOffset) * track / horizontalRange).toInt()
                    scroller.n = minOf(horizontalTrack, horizontalTrack * horizontalTrack / horizontalRange)
                }
                val state = scroller.v
                // l(1) is called only while v is 0 or 1; when neither axis qualifies, l(0) is
                // called unless v is already 0.
                if (state == 0 || state == 1) { scroller.l(1) }
            } else if (scroller.v != 0) { scroller.l(0) }
        }
        6 -> {
            if (dy <= 5) return
            val fragment = target as AudioCategoryFragment
            val parentFragment = fragment.parentFragment
            val visibleFragments = ArrayList<Pageable>()
            for (child in AppUtils.collectFragments(fragment, parentFragment, null, 6)) {
                val pageable = child as? Pageable
                if (pageable != null && child.isResumed) visibleFragments.add(pageable)
            }
            visibleFragments.firstOrNull()?.setActive(true)
        }
        8 -> {
            if (dy <= 5) return
            val fragment = target as PaidChatCategoryFragment
            // Marks the parent returned by findResumedParentFragment as busy, and does nothing
            // when that call returns null.
            fragment.findResumedParentFragment()?.setBusy(true)
        }
        else -> {}
    } }
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) { when (kind) {
        1 -> {
            val helper = target as AutoScrollHelper
            val adapter = recyclerView.adapter
            if (adapter != null) {
                // A layout manager that is not a LinearLayoutManager yields position -1, which
                // counts as the edge only in forward layout with an empty adapter, where itemCount
                // - 1 is also -1.
                val manager = recyclerView.layoutManager as? LinearLayoutManager
                // The list rests at its boundary when the edge item shows, the list is empty or the content fits.
                val atEdge = if (helper.reverseLayout) (manager?.findFirstVisibleItemPosition() ?: -1) == 0
                else (manager?.findLastVisibleItemPosition() ?: -1) == adapter.itemCount - 1
                helper.atBoundary = atEdge || adapter.itemCount <= 0 ||
                        (recyclerView.computeHorizontalScrollRange() <= recyclerView.width &&
                                recyclerView.computeVerticalScrollRange() <= recyclerView.height)
                val handler = helper.handler
                val settleCheck = helper.settleCheck
                // Removing the pending settleCheck before posting restarts the 300 ms delay, so a
                // burst of state changes leaves a single run 300 ms after the last one.
                handler.removeCallbacks(settleCheck)
                handler.postDelayed(settleCheck, 300L)
            }
        }
        3 -> {
            // Only newState 0, RecyclerView.SCROLL_STATE_IDLE, starts playback; the dragging and
            // settling states return early.
            if (newState != 0) return
            val view = target as com.clevertap.android.sdk.customviews.MediaPlayerRecyclerView
            view.playVideo()
        }
        else -> {}
    } }
}
