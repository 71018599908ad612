/*
 * Routes ViewPager2 page events to one target chosen by an integer type. The target can be a
 * banner or section view holder whose auto-scroller restarts on selection, a carousel controller
 * whose auto-scroll is turned off, an IntRef that records the selected page, or a list of
 * callbacks that receive every event. The target is stored as Any and cast inside each branch, so
 * the object passed in must match its type.
 */
package app.banner

import androidx.viewpager2.widget.ViewPager2
import app.banners.model.BannerSectionViewHolder
import app.carousel.CarouselController
import kotlin.jvm.internal.Ref
import java.util.ConcurrentModificationException

class BannerPageCallback(
    val target: Any,
    val type: Int
) : ViewPager2.OnPageChangeCallback() {

    // Type 5 forwards every event to a list of callbacks
    constructor() : this(ArrayList<ViewPager2.OnPageChangeCallback>(3), 5)

    /**
     * Only types 1 and 4 react here, and any scroll state change stops the carousel's auto-scroll;
     * type 5 relays the state to every listed callback.
     */
    override fun onPageScrollStateChanged(state: Int) {
        when (type) {
            0 -> {

            }
            1 -> {
                (target as CarouselController).setAutoScroll(false)
            }
            2 -> {

            }
            3 -> {

            }
            4 -> {
                (target as CarouselController).setAutoScroll(false)
            }
            5 -> {
                // The list iterator throws ConcurrentModificationException if callbacks are added
                // or removed during the loop; it is rethrown as IllegalStateException with that
                // cause.
                try {
                    @Suppress("UNCHECKED_CAST")
                    for (callback in target as ArrayList<ViewPager2.OnPageChangeCallback>) {
                        callback.onPageScrollStateChanged(state)
                    }
                } catch (e: ConcurrentModificationException) {
                    throw IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e)
                }
            }
            else -> {

            }
        }
    }

    /**
     * Only type 5 uses scroll progress; type 4 falls through to the empty else branch.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        when (type) {
            0 -> {

            }
            1 -> {

            }
            2 -> {

            }
            3 -> {

            }
            5 -> {
                try {
                    @Suppress("UNCHECKED_CAST")
                    for (callback in target as ArrayList<ViewPager2.OnPageChangeCallback>) {
                        callback.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    }
                } catch (e: ConcurrentModificationException) {
                    throw IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e)
                }
            }
            else -> {

            }
        }
    }

    override fun onPageSelected(position: Int) {
        when (type) {
            0 -> {
                with(target as BannerViewHolder) {
                    autoScroller.restart()
                }
            }
            1 -> {
                (target as CarouselController).setAutoScroll(false)
            }
            2 -> {
                with(target as BannerSectionViewHolder) {
                    autoScroller.restart()
                }
            }
            // Stores a one-based page number, so position 0 becomes 1.
            3 -> {
                (target as Ref.IntRef).element = position + 1
            }
            4 -> {
                (target as CarouselController).setAutoScroll(false)
            }
            else -> {
                // This branch covers type 5, so the list from the no-argument constructor receives
                // each selection.
                try {
                    @Suppress("UNCHECKED_CAST")
                    for (callback in target as ArrayList<ViewPager2.OnPageChangeCallback>) {
                        callback.onPageSelected(position)
                    }
                } catch (e: ConcurrentModificationException) {
                    throw IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e)
                }
            }
        }
    }

    private fun ignoreIndex(index: Int) = Unit

    private fun ignoreScroll(value: Float, dragging: Int, settling: Int) = Unit
}
