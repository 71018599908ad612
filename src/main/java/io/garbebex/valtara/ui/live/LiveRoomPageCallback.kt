package io.garbebex.valtara.ui.live

import paging.LoadingState
import androidx.viewpager2.widget.ViewPager2

class LiveRoomPageCallback(
    private val fragment: LiveFragment
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageScrollStateChanged(state: Int) {
        val feedController = fragment.feedController
        // a page is due when one is pending, or when the last loaded room is shown and nothing is loading
        val lastPage = feedController.run {
            pending || (position != -1 && this.state !is LoadingState && position == totalCount - 1)
        }


        // load next page
        if (state == 0 && lastPage) {
            // Cleared first so this request is not seen as due again on the next state change.
            feedController.pending = false
            feedController.checkPagination()
        }

        val swipeController = fragment.swipeTipController
        if (state == 1) {
            swipeController.isLoading = true
        }
    }

    override fun onPageSelected(position: Int) {
        val swipeController = fragment.swipeTipController
        // run the swipe action once a drag has moved to another page
        if (swipeController.isLoading && position != swipeController.position) {
            swipeController.isLoading = false
            swipeController.action?.invoke()
        }

        // Recorded after the comparison, so the next call compares against this page.
        swipeController.position = position

        val feedController = fragment.feedController
        // Refreshed before checkPagination so the last-page test (position == totalCount - 1) uses
        // the current list size.
        feedController.totalCount = fragment.viewModel.rooms.size
        feedController.position = position
        feedController.checkPagination()
        fragment.getHostFragmentAt(position)?.let { fragment.onHostFragmentSelected(it, position) }
    }
}
