package swipe

/**
 * The swipe between live rooms as LiveRoomPageCallback follows it: a drag that settles on another
 * page runs [action] once (the live view model's onFeedSwiped).
 */
class SwipeTipController {
    /** True from the start of a drag until the page it lands on is handled. */
    var isLoading = false

    /** The page selected last; -1 before the first. */
    var position = -1

    /** Runs after a drag moved to another page. */
    var action: (() -> Unit)? = null
}
