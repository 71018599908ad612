package feed

import paging.LoadingState

/**
 * Paging of the live rooms pager (LiveFragment, LiveRoomPageCallback): asks the feed for the next
 * page once the last loaded room is shown and no page is loading.
 */
class FeedStateController : PendingFeedItems {
    /** A next page is due; the page callback clears it when it asks. */
    var pending = false

    /** The page shown now; -1 before the first page is selected. */
    var position = -1

    /** The number of rooms loaded so far. */
    var totalCount = 0

    /** The feed's last paging state; a LoadingState while a page loads. */
    var state: Any? = null

    /** Loads the next page (the live view model's loadMore); null once the view is gone. */
    var listener: (() -> Unit)? = null

    fun setFeedState(state: Any?) {
        this.state = state
    }

    /** Asks for the next page when the last loaded room is shown and nothing is loading. */
    fun checkPagination() {
        if (position != -1 && state !is LoadingState && position == totalCount - 1) {
            listener?.invoke()
        }
    }
}
